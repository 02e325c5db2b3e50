/*
 * Groups the string keys for digital I/O settings into nested final classes, so a caller writes a
 * path such as DigitalIO.Relay.No1.SettlingTime and gets a string with the same dotted text. Each
 * value is the outer class name, the chain of nested class names and the field name, joined by
 * dots, so no two keys share a value even where field names repeat. There are no methods and no
 * state, only compile-time String constants. The compiler inlines these into every class that
 * reads them, so a changed value reaches callers only after they are recompiled.
 */
package de.obdeto.ReaderConfig;

/**
 * Only a namespace: it has no fields or methods of its own, and every nested class is a non-static
 * inner class. Such classes could declare static members only when they were constant variables
 * until Java 16. That is why every member is a static final String set from a literal, and a
 * static method or non-constant static field added to one of these classes needs Java 16 or later.
 */
public final class DigitalIO {
	
	/**
	 * These keys begin with DigitalIO.LED, not DigitalIO.Signaler.LED, so LED.No1 and
	 * Signaler.LED.No1 name different settings even though both classes are called No1. This group
	 * has only SettlingTime and ActiveState.
	 */
	public final class LED {
		public final class No1 {
			public static final String SettlingTime = "DigitalIO.LED.No1.SettlingTime";
			public static final String ActiveState = "DigitalIO.LED.No1.ActiveState";
		}
	}
	
	/**
	 * The relays are declared from No4 down to No1, and declaration order has no effect on any
	 * value. The member sets differ per relay: No1 alone has online, offline and tag-detect state
	 * keys and an AccessMode group, and No4 has no ActiveState. Code that builds or looks up keys
	 * per relay number must not assume that every number has the same fields.
	 */
	public final class Relay {
		public final class No4 {
			public static final String IdleMode = "DigitalIO.Relay.No4.IdleMode";
			public static final String IdleFlashMode = "DigitalIO.Relay.No4.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Relay.No4.SettlingTime";
			
			/**
			 * Each nested class adds one more segment to the value, here
			 * .ReadEventActivation.AntennaNo after the relay prefix. It therefore cannot collide
			 * with a key declared one level up on No4.
			 */
			public final class ReadEventActivation {
				public static final String AntennaNo = "DigitalIO.Relay.No4.ReadEventActivation.AntennaNo";
			}
		}
		public final class No3 {
			public static final String IdleMode = "DigitalIO.Relay.No3.IdleMode";
			public static final String IdleFlashMode = "DigitalIO.Relay.No3.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Relay.No3.SettlingTime";
			public static final String ActiveState = "DigitalIO.Relay.No3.ActiveState";
			
			public final class ReadEventActivation {
				public static final String AntennaNo = "DigitalIO.Relay.No3.ReadEventActivation.AntennaNo";
			}
		}
		
		/**
		 * Same member set as No3: idle mode, idle flash mode, settling time, active state and one
		 * AntennaNo key. Only the NoN segment of each value changes.
		 */
		public final class No2 {
			public static final String IdleMode = "DigitalIO.Relay.No2.IdleMode";
			public static final String IdleFlashMode = "DigitalIO.Relay.No2.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Relay.No2.SettlingTime";
			public static final String ActiveState = "DigitalIO.Relay.No2.ActiveState";
			
			public final class ReadEventActivation {
				public static final String AntennaNo = "DigitalIO.Relay.No2.ReadEventActivation.AntennaNo";
			}
		}
		
		/**
		 * Its AccessMode.AccessActiveTime key differs from Output.No1.AccessMode.AccessActiveTime
		 * only in the Relay versus Output segment. A caller that mixes up the two classes
		 * therefore silently addresses the other setting.
		 */
		public final class No1 {
			public static final String IdleMode = "DigitalIO.Relay.No1.IdleMode";
			public static final String OfflineState = "DigitalIO.Relay.No1.OfflineState";
			public static final String OnlineState = "DigitalIO.Relay.No1.OnlineState";
			public static final String TagDetectState = "DigitalIO.Relay.No1.TagDetectState";
			public static final String IdleFlashMode = "DigitalIO.Relay.No1.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Relay.No1.SettlingTime";
			public static final String ActiveState = "DigitalIO.Relay.No1.ActiveState";
			
			public final class AccessMode {
				public static final String AccessActiveTime = "DigitalIO.Relay.No1.AccessMode.AccessActiveTime";
			}
			
			public final class ReadEventActivation {
				public static final String AntennaNo = "DigitalIO.Relay.No1.ReadEventActivation.AntennaNo";
			}
		}
	}
	
	/**
	 * There are five inputs, each with a single Mode key that follows DigitalIO.Input.NoN.Mode;
	 * for example, No3 yields DigitalIO.Input.No3.Mode.
	 */
	public final class Input {
		public final class No1 {
			public static final String Mode = "DigitalIO.Input.No1.Mode";
		}
		
		public final class No2 {
			public static final String Mode = "DigitalIO.Input.No2.Mode";
		}
		
		public final class No3 {
			public static final String Mode = "DigitalIO.Input.No3.Mode";
		}
		
		public final class No4 {
			public static final String Mode = "DigitalIO.Input.No4.Mode";
		}
		
		public final class No5 {
			public static final String Mode = "DigitalIO.Input.No5.Mode";
		}		
	}
	
	/**
	 * OfflineDelay and TagDetectActiveTime sit directly on Output, so each is one key for the
	 * whole group rather than per output. They share field names with Signaler.OfflineDelay and
	 * Signaler.TagDetectActiveTime, but their values start with DigitalIO.Output instead of
	 * DigitalIO.Signaler, so the two pairs stay distinct.
	 */
	public final class Output {
		public static final String OfflineDelay = "DigitalIO.Output.OfflineDelay";
		public static final String TagDetectActiveTime = "DigitalIO.Output.TagDetectActiveTime";
			
		/**
		 * No1 and No2 declare identical member sets, including AccessMode and ReadEventActivation,
		 * and their values differ only in the No1/No2 segment.
		 */
		public final class No1 {
			public static final String IdleMode = "DigitalIO.Output.No1.IdleMode";
			public static final String IdleFlashMode = "DigitalIO.Output.No1.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Output.No1.SettlingTime";
				
			public static final String OnlineState = "DigitalIO.Output.No1.OnlineState";
			public static final String OfflineState = "DigitalIO.Output.No1.OfflineState";
			public static final String TagDetectState = "DigitalIO.Output.No1.TagDetectState";
			public static final String ActiveState = "DigitalIO.Output.No1.ActiveState";
				
			public final class AccessMode {
				public static final String AccessActiveTime = "DigitalIO.Output.No1.AccessMode.AccessActiveTime";
			}
				
			public final class ReadEventActivation {
				public static final String AntennaNo = "DigitalIO.Output.No1.ReadEventActivation.AntennaNo"; 
			}
		}
		
		public final class No2 {
			public static final String IdleMode = "DigitalIO.Output.No2.IdleMode";
			public static final String IdleFlashMode = "DigitalIO.Output.No2.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Output.No2.SettlingTime";
				
			public static final String OnlineState = "DigitalIO.Output.No2.OnlineState";
			public static final String OfflineState = "DigitalIO.Output.No2.OfflineState";
			public static final String TagDetectState = "DigitalIO.Output.No2.TagDetectState";
			public static final String ActiveState = "DigitalIO.Output.No2.ActiveState";
				
			public final class AccessMode {
				public static final String AccessActiveTime = "DigitalIO.Output.No2.AccessMode.AccessActiveTime";
			}
				
			public final class ReadEventActivation {
				public static final String AntennaNo = "DigitalIO.Output.No2.ReadEventActivation.AntennaNo"; 
			}
		}		
			
		/**
		 * No3 has only the online, offline and tag-detect state keys: no idle, settling,
		 * active-state or nested groups.
		 */
		public final class No3 {
			public static final String OnlineState = "DigitalIO.Output.No3.OnlineState";
			public static final String OfflineState = "DigitalIO.Output.No3.OfflineState";
			public static final String TagDetectState = "DigitalIO.Output.No3.TagDetectState";
		}
	}
	
	/**
	 * Signaler-level keys such as AlarmTimeout and Enable_StartupSignal apply to the whole
	 * signaler. Per-device keys live in the Buzzer and LED classes below. The underscore in
	 * Enable_StartupSignal is kept verbatim in the value.
	 */
	public final class Signaler {
		public static final String OfflineDelay = "DigitalIO.Signaler.OfflineDelay";
		public static final String Enable_StartupSignal = "DigitalIO.Signaler.Enable_StartupSignal";
		public static final String TagDetectActiveTime = "DigitalIO.Signaler.TagDetectActiveTime";
		public static final String AlarmTimeout = "DigitalIO.Signaler.AlarmTimeout";
			
		/**
		 * Input1 to Input3 are plain field names, so their values end in .EventSource.Input1 and
		 * so on, not in a nested No1 segment as under Input. Only these three inputs are listed
		 * here.
		 */
		public final class EventSource {
			public static final String OfflineDetect = "DigitalIO.Signaler.EventSource.OfflineDetect";
			public static final String TagDetect = "DigitalIO.Signaler.EventSource.TagDetect";
			public static final String StartupSignal = "DigitalIO.Signaler.EventSource.StartupSignal";
			public static final String Input1 = "DigitalIO.Signaler.EventSource.Input1";
			public static final String Input2 = "DigitalIO.Signaler.EventSource.Input2";
			public static final String Input3 = "DigitalIO.Signaler.EventSource.Input3";
		}
		
		/**
		 * This is Signaler.Buzzer, distinct from the top-level Buzzer class further down. For
		 * example, ActiveState here is DigitalIO.Signaler.Buzzer.ActiveState, while
		 * Buzzer.ActiveState is DigitalIO.Buzzer.ActiveState. It is the only signaler device with
		 * an ActivationSources key.
		 */
		public final class Buzzer {
			public static final String IdleState = "DigitalIO.Signaler.Buzzer.IdleState";
			public static final String ActiveState = "DigitalIO.Signaler.Buzzer.ActiveState";
			public static final String OfflineState = "DigitalIO.Signaler.Buzzer.OfflineState";
			public static final String OnlineState = "DigitalIO.Signaler.Buzzer.OnlineState";
			public static final String TagDetectState = "DigitalIO.Signaler.Buzzer.TagDetectState";
			public static final String IdleFlashFrequency = "DigitalIO.Signaler.Buzzer.IdleFlashFrequency";
			public static final String ActiveFlashFrequency = "DigitalIO.Signaler.Buzzer.ActiveFlashFrequency";
			public static final String InputFlashFrequency = "DigitalIO.Signaler.Buzzer.InputFlashFrequency";
			public static final String OfflineFlashFrequency = "DigitalIO.Signaler.Buzzer.OfflineFlashFrequency";
			public static final String ActivationTime = "DigitalIO.Signaler.Buzzer.ActivationTime";
			public static final String ActivationSources = "DigitalIO.Signaler.Buzzer.ActivationSources";
				
			/**
			 * The same five field names recur in the AccessMode groups of Green, Red and Blue.
			 * Each value differs only in the device segment, such as Buzzer or LED.Green.
			 */
			public final class AccessMode {
				public static final String AccessState = "DigitalIO.Signaler.Buzzer.AccessMode.AccessState";
				public static final String AccessDeniedState = "DigitalIO.Signaler.Buzzer.AccessMode.AccessDeniedState";
				public static final String AccessActiveTime = "DigitalIO.Signaler.Buzzer.AccessMode.AccessActiveTime";
				public static final String AccessDeniedActiveTime = "DigitalIO.Signaler.Buzzer.AccessMode.AccessDeniedActiveTime";
				public static final String AlarmState = "DigitalIO.Signaler.Buzzer.AccessMode.AlarmState";
			}
		}
		
		/**
		 * The numbered LEDs No7 down to No1 each carry only online, offline and tag-detect state
		 * keys. The colour LEDs Green, Yellow, Red and Blue carry differing sets.
		 */
		public final class LED {
			public final class No7 {
				public static final String OnlineState = "DigitalIO.Signaler.LED.No7.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No7.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No7.TagDetectState";
			}
			
			public final class No6 {
				public static final String OnlineState = "DigitalIO.Signaler.LED.No6.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No6.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No6.TagDetectState";
			}
			
			public final class No5 {
				public static final String OnlineState = "DigitalIO.Signaler.LED.No5.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No5.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No5.TagDetectState";
			}
			
			public final class No4 {
				public static final String OnlineState = "DigitalIO.Signaler.LED.No4.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No4.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No4.TagDetectState";
			}
			
			public final class No3 {
				public static final String OnlineState = "DigitalIO.Signaler.LED.No3.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No3.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No3.TagDetectState";
			}
			
			public final class No2 {
				public static final String OnlineState = "DigitalIO.Signaler.LED.No2.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No2.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No2.TagDetectState";
			}
			
			public final class No1 {
				public static final String OnlineState = "DigitalIO.Signaler.LED.No1.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No1.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No1.TagDetectState";
			}
			
			/**
			 * Green and Red declare the same fields and AccessMode members, so the colour segment
			 * is the only difference between their values.
			 */
			public final class Green {
				public static final String IdleState = "DigitalIO.Signaler.LED.Green.IdleState";
				public static final String ActiveState = "DigitalIO.Signaler.LED.Green.ActiveState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.Green.OfflineState";
				public static final String OnlineState = "DigitalIO.Signaler.LED.Green.OnlineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.Green.TagDetectState";
				public static final String IdleFlashFrequency = "DigitalIO.Signaler.LED.Green.IdleFlashFrequency";
				public static final String ActiveFlashFrequency = "DigitalIO.Signaler.LED.Green.ActiveFlashFrequency";
				public static final String InputFlashFrequency ="DigitalIO.Signaler.LED.Green.InputFlashFrequency";
				public static final String OfflineFlashFrequency = "DigitalIO.Signaler.LED.Green.OfflineFlashFrequency";
				public static final String ActivationTime = "DigitalIO.Signaler.LED.Green.ActivationTime";
					
				public final class AccessMode {
					public static final String AccessState = "DigitalIO.Signaler.LED.Green.AccessMode.AccessState";
					public static final String AccessDeniedState = "DigitalIO.Signaler.LED.Green.AccessMode.AccessDeniedState";
					public static final String AccessActiveTime = "DigitalIO.Signaler.LED.Green.AccessMode.AccessActiveTime";
					public static final String AccessDeniedActiveTime = "DigitalIO.Signaler.LED.Green.AccessMode.AccessDeniedActiveTime";
					public static final String AlarmState = "DigitalIO.Signaler.LED.Green.AccessMode.AlarmState";
				}
			}
			
			/**
			 * Yellow is the only colour with InputEventActivation and OutputEventActivation keys.
			 * It has no idle or active state, no flash frequency, no ActivationTime and no
			 * AccessMode group.
			 */
			public final class Yellow {
				public static final String OfflineState = "DigitalIO.Signaler.LED.Yellow.OfflineState";
				public static final String OnlineState = "DigitalIO.Signaler.LED.Yellow.OnlineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.Yellow.TagDetectState";
				public static final String InputEventActivation = "DigitalIO.Signaler.LED.Yellow.InputEventActivation";
				public static final String OutputEventActivation = "DigitalIO.Signaler.LED.Yellow.OutputEventActivation";
			}
			
			public final class Red {
				public static final String IdleState = "DigitalIO.Signaler.LED.Red.IdleState";
				public static final String ActiveState = "DigitalIO.Signaler.LED.Red.ActiveState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.Red.OfflineState";
				public static final String OnlineState = "DigitalIO.Signaler.LED.Red.OnlineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.Red.TagDetectState";
				public static final String IdleFlashFrequency = "DigitalIO.Signaler.LED.Red.IdleFlashFrequency";
				public static final String ActiveFlashFrequency = "DigitalIO.Signaler.LED.Red.ActiveFlashFrequency";
				public static final String InputFlashFrequency = "DigitalIO.Signaler.LED.Red.InputFlashFrequency";
				public static final String OfflineFlashFrequency = "DigitalIO.Signaler.LED.Red.OfflineFlashFrequency";
				public static final String ActivationTime = "DigitalIO.Signaler.LED.Red.ActivationTime";
					
				public final class AccessMode {
					public static final String AccessState = "DigitalIO.Signaler.LED.Red.AccessMode.AccessState";
					public static final String AccessDeniedState = "DigitalIO.Signaler.LED.Red.AccessMode.AccessDeniedState";
					public static final String AccessActiveTime = "DigitalIO.Signaler.LED.Red.AccessMode.AccessActiveTime";
					public static final String AccessDeniedActiveTime = "DigitalIO.Signaler.LED.Red.AccessMode.AccessDeniedActiveTime";
					public static final String AlarmState = "DigitalIO.Signaler.LED.Red.AccessMode.AlarmState";
				}
			}
			
			/**
			 * Blue has no InputFlashFrequency or OfflineFlashFrequency key, unlike Green and Red.
			 * ActivationTime is declared before ActiveFlashFrequency, which does not affect any
			 * value.
			 */
			public final class Blue {
				public static final String IdleState = "DigitalIO.Signaler.LED.Blue.IdleState";
				public static final String ActiveState = "DigitalIO.Signaler.LED.Blue.ActiveState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.Blue.OfflineState";
				public static final String OnlineState = "DigitalIO.Signaler.LED.Blue.OnlineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.Blue.TagDetectState";
				public static final String IdleFlashFrequency = "DigitalIO.Signaler.LED.Blue.IdleFlashFrequency";
				public static final String ActivationTime = "DigitalIO.Signaler.LED.Blue.ActivationTime";
				public static final String ActiveFlashFrequency = "DigitalIO.Signaler.LED.Blue.ActiveFlashFrequency";
					
				public final class AccessMode {
					public static final String AccessState = "DigitalIO.Signaler.LED.Blue.AccessMode.AccessState";
					public static final String AccessDeniedState = "DigitalIO.Signaler.LED.Blue.AccessMode.AccessDeniedState";
					public static final String AccessActiveTime = "DigitalIO.Signaler.LED.Blue.AccessMode.AccessActiveTime";
					public static final String AccessDeniedActiveTime = "DigitalIO.Signaler.LED.Blue.AccessMode.AccessDeniedActiveTime";
					public static final String AlarmState = "DigitalIO.Signaler.LED.Blue.AccessMode.AlarmState";
				}
			}
		}
	}
	
	/**
	 * This top-level buzzer group holds only SettlingTime and ActiveState, in the same shape as
	 * LED.No1 at the top of DigitalIO.
	 */
	public final class Buzzer {
		public static final String SettlingTime = "DigitalIO.Buzzer.SettlingTime";
		public static final String ActiveState = "DigitalIO.Buzzer.ActiveState";
	}
	
	/**
	 * HostInterface also declares a Miscellaneous class, but the values here start with DigitalIO,
	 * so the two never clash. CPRIO, CPRMUX and AFIAssignment are used in the values exactly as
	 * spelled.
	 */
	public final class Miscellaneous {
		public static final String Enable_CPRIO = "DigitalIO.Miscellaneous.Enable_CPRIO";
		public static final String Enable_CPRMUX = "DigitalIO.Miscellaneous.Enable_CPRMUX";
		public static final String AFIAssignment = "DigitalIO.Miscellaneous.AFIAssignment";
	}
}
