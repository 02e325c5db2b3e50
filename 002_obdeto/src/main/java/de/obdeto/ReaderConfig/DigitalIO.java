/*
 * Defines a fixed tree of string keys for digital I/O configuration, grouped into relays, outputs,
 * inputs, buttons, signalers and miscellaneous entries. Each constant's value is the dotted path
 * of the nested class names that lead to it, plus the field name. For example,
 * DigitalIO.Relay.No1.IdleMode holds exactly that text. The classes have no methods and no mutable
 * state, so callers only read the constants. Because each value embeds its own full path, no two
 * keys in the file share the same text.
 */
package de.obdeto.ReaderConfig;

/**
 * Outer holder of the key tree. Every nested group is an inner (non-static) class, and before Java
 * 16 such classes may only declare static fields that are constant variables. Any new static
 * member here should therefore stay a static final String initialized from a literal.
 */
public final class DigitalIO {
	//////////////////////////////////////////////////////////////////////////
	// Relay
	//////////////////////////////////////////////////////////////////////////
	public final class Relay {
		//////////////////////////////////////////////////////////////////////////
		// No 1
		//////////////////////////////////////////////////////////////////////////
		public final class No1 {
			/**
			 * Relay No1 has the widest key set among the relays. Besides the IdleMode,
			 * IdleFlashMode, SettlingTime and ActiveState keys it shares with No2 and No3, only it
			 * adds OfflineState, OnlineState, TagDetectState and an AccessMode subgroup.
			 */
			public static final String IdleMode = "DigitalIO.Relay.No1.IdleMode";
			public static final String OfflineState = "DigitalIO.Relay.No1.OfflineState";
			public static final String OnlineState = "DigitalIO.Relay.No1.OnlineState";
			public static final String TagDetectState = "DigitalIO.Relay.No1.TagDetectState";
			/**
			 * The value keeps the simple field name as its last segment, so splitting this key on
			 * '.' gives DigitalIO, Relay, No1 and IdleFlashMode: four segments for two enclosing
			 * classes below DigitalIO plus the field.
			 */
			public static final String IdleFlashMode = "DigitalIO.Relay.No1.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Relay.No1.SettlingTime";
			/**
			 * All of these are compile-time constant Strings, so their text is copied into each
			 * class that uses them. Changing a value therefore requires recompiling those classes,
			 * or they keep the old text.
			 */
			public static final String ActiveState = "DigitalIO.Relay.No1.ActiveState";
			//////////////////////////////////////////////////////////////////////////
			// Access Mode
			//////////////////////////////////////////////////////////////////////////
			public final class AccessMode {
				/**
				 * The AccessMode class adds a segment, so this key splits into five parts:
				 * DigitalIO, Relay, No1, AccessMode, AccessActiveTime. That is one segment per
				 * enclosing class plus the field name.
				 */
				public static final String AccessActiveTime = "DigitalIO.Relay.No1.AccessMode.AccessActiveTime";
			}
			//////////////////////////////////////////////////////////////////////////
			// Read Event Activation
			//////////////////////////////////////////////////////////////////////////
			public final class ReadEventActivation {
				/**
				 * Each relay has its own ReadEventActivation.AntennaNo key, and the four differ
				 * only in the NoN segment. Class names cannot be chosen at run time, so code that
				 * selects a relay by number must map each number to the matching nested class
				 * itself.
				 */
				public static final String AntennaNo = "DigitalIO.Relay.No1.ReadEventActivation.AntennaNo";
			}
		}

		//////////////////////////////////////////////////////////////////////////
		// No 2
		//////////////////////////////////////////////////////////////////////////
		public final class No2 {
			/**
			 * Relay No2 has no online, offline or tag-detect keys and no AccessMode group. It
			 * holds only the four shared setting keys and a ReadEventActivation subgroup.
			 */
			public static final String IdleMode = "DigitalIO.Relay.No2.IdleMode";
			public static final String IdleFlashMode = "DigitalIO.Relay.No2.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Relay.No2.SettlingTime";
			public static final String ActiveState = "DigitalIO.Relay.No2.ActiveState";
			//////////////////////////////////////////////////////////////////////////
			// Read Event Activation
			//////////////////////////////////////////////////////////////////////////
			public final class ReadEventActivation {
				/**
				 * Same field name as the No1, No3 and No4 AntennaNo keys, but the value contains
				 * No2. This keeps the four strings distinct even though code refers to each as
				 * ReadEventActivation.AntennaNo.
				 */
				public static final String AntennaNo = "DigitalIO.Relay.No2.ReadEventActivation.AntennaNo";
			}
		}

		//////////////////////////////////////////////////////////////////////////
		// No 3
		//////////////////////////////////////////////////////////////////////////
		public final class No3 {
			/**
			 * Relay No3 has the same key set as No2, and each value differs from No2's only in the
			 * No3 segment.
			 */
			public static final String IdleMode = "DigitalIO.Relay.No3.IdleMode";
			public static final String IdleFlashMode = "DigitalIO.Relay.No3.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Relay.No3.SettlingTime";
			public static final String ActiveState = "DigitalIO.Relay.No3.ActiveState";
			//////////////////////////////////////////////////////////////////////////
			// Read Event Activation
			//////////////////////////////////////////////////////////////////////////
			public final class ReadEventActivation {
				public static final String AntennaNo = "DigitalIO.Relay.No3.ReadEventActivation.AntennaNo";
			}
		}

		//////////////////////////////////////////////////////////////////////////
		// No 4
		//////////////////////////////////////////////////////////////////////////
		public final class No4 {
			/**
			 * Relay No4 is the one relay without an ActiveState key. Code that applies the same
			 * key names to relays 1 through 4 has no No4 ActiveState to reference.
			 */
			public static final String IdleMode = "DigitalIO.Relay.No4.IdleMode";
			public static final String IdleFlashMode = "DigitalIO.Relay.No4.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Relay.No4.SettlingTime";
			//////////////////////////////////////////////////////////////////////////
			// Read Event Activation
			//////////////////////////////////////////////////////////////////////////
			public final class ReadEventActivation {
				public static final String AntennaNo = "DigitalIO.Relay.No4.ReadEventActivation.AntennaNo";
			}
		}
	}

	//////////////////////////////////////////////////////////////////////////
	// Output
	//////////////////////////////////////////////////////////////////////////
	public final class Output {
		/**
		 * OfflineDelay and TagDetectActiveTime sit directly on Output rather than on a numbered
		 * output, so their values have no NoN segment. Signaler declares keys with the same field
		 * names, but their values carry Signaler instead of Output.
		 */
		public static final String OfflineDelay = "DigitalIO.Output.OfflineDelay";
		public static final String TagDetectActiveTime = "DigitalIO.Output.TagDetectActiveTime";
		//////////////////////////////////////////////////////////////////////////
		// No 1
		//////////////////////////////////////////////////////////////////////////
		public final class No1 {
			/**
			 * Outputs No1 and No2 share an identical layout: seven keys plus AccessMode and
			 * ReadEventActivation subgroups. Only the number segment differs between them.
			 */
			public static final String IdleMode = "DigitalIO.Output.No1.IdleMode";
			public static final String IdleFlashMode = "DigitalIO.Output.No1.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Output.No1.SettlingTime";
			public static final String OnlineState = "DigitalIO.Output.No1.OnlineState";
			public static final String OfflineState = "DigitalIO.Output.No1.OfflineState";
			public static final String TagDetectState = "DigitalIO.Output.No1.TagDetectState";
			public static final String ActiveState = "DigitalIO.Output.No1.ActiveState";
			//////////////////////////////////////////////////////////////////////////
			// Access Mode
			//////////////////////////////////////////////////////////////////////////
			public final class AccessMode {
				/**
				 * Same field name as Relay.No1.AccessMode.AccessActiveTime, but the second segment
				 * reads Output instead of Relay, so the two keys never match.
				 */
				public static final String AccessActiveTime = "DigitalIO.Output.No1.AccessMode.AccessActiveTime";
			}
			//////////////////////////////////////////////////////////////////////////
			// Read Event Activation
			//////////////////////////////////////////////////////////////////////////
			public final class ReadEventActivation {
				/**
				 * This is the key that a static import of ReadEventActivation.AntennaNo would
				 * resolve to only when qualified through Output.No1. Relay.No1 declares a class
				 * with the same simple name.
				 */
				public static final String AntennaNo = "DigitalIO.Output.No1.ReadEventActivation.AntennaNo";
			}
		}

		//////////////////////////////////////////////////////////////////////////
		// No 2
		//////////////////////////////////////////////////////////////////////////
		public final class No2 {
			/**
			 * The order of these seven keys matches Output No1 line for line. Keeping that order
			 * eases comparing the two groups, though declaration order has no effect on any value.
			 */
			public static final String IdleMode = "DigitalIO.Output.No2.IdleMode";
			public static final String IdleFlashMode = "DigitalIO.Output.No2.IdleFlashMode";
			public static final String SettlingTime = "DigitalIO.Output.No2.SettlingTime";
			public static final String OnlineState = "DigitalIO.Output.No2.OnlineState";
			public static final String OfflineState = "DigitalIO.Output.No2.OfflineState";
			public static final String TagDetectState = "DigitalIO.Output.No2.TagDetectState";
			public static final String ActiveState = "DigitalIO.Output.No2.ActiveState";
			//////////////////////////////////////////////////////////////////////////
			// Access Mode
			//////////////////////////////////////////////////////////////////////////
			public final class AccessMode {
				public static final String AccessActiveTime = "DigitalIO.Output.No2.AccessMode.AccessActiveTime";
			}
			//////////////////////////////////////////////////////////////////////////
			// Read Event Activation
			//////////////////////////////////////////////////////////////////////////
			public final class ReadEventActivation {
				/**
				 * Output No2's AntennaNo key differs from Output No1's only in the No2 segment.
				 */
				public static final String AntennaNo = "DigitalIO.Output.No2.ReadEventActivation.AntennaNo";
			}
		}

		//////////////////////////////////////////////////////////////////////////
		// No 3
		//////////////////////////////////////////////////////////////////////////
		public final class No3 {
			/**
			 * Output No3 holds only the three state keys, with no mode, timing or subgroup keys.
			 * Code that treats all outputs alike finds no IdleMode, SettlingTime or ActiveState
			 * here.
			 */
			public static final String OnlineState = "DigitalIO.Output.No3.OnlineState";
			public static final String OfflineState = "DigitalIO.Output.No3.OfflineState";
			public static final String TagDetectState = "DigitalIO.Output.No3.TagDetectState";
		}
	}

	//////////////////////////////////////////////////////////////////////////
	// Input
	//////////////////////////////////////////////////////////////////////////
	public final class Input {
		//////////////////////////////////////////////////////////////////////////
		// No 1
		//////////////////////////////////////////////////////////////////////////
		public final class No1 {
			/**
			 * Inputs No1 to No5 each expose a single key, and every one is named Mode.
			 * Static-importing more than one of them by simple name makes each use ambiguous, so
			 * refer to them qualified, as Input.No1.Mode and so on.
			 */
			public static final String Mode = "DigitalIO.Input.No1.Mode";
		}

		//////////////////////////////////////////////////////////////////////////
		// No 2
		//////////////////////////////////////////////////////////////////////////
		public final class No2 {
			/**
			 * The value differs from Input No1's only in the No2 segment.
			 */
			public static final String Mode = "DigitalIO.Input.No2.Mode";
		}

		//////////////////////////////////////////////////////////////////////////
		// No 3
		//////////////////////////////////////////////////////////////////////////
		public final class No3 {
			public static final String Mode = "DigitalIO.Input.No3.Mode";
		}

		//////////////////////////////////////////////////////////////////////////
		// No 4
		//////////////////////////////////////////////////////////////////////////
		public final class No4 {
			/**
			 * The Input group declares five numbered inputs, No1 through No5.
			 */
			public static final String Mode = "DigitalIO.Input.No4.Mode";
		}

		//////////////////////////////////////////////////////////////////////////
		// No 5
		//////////////////////////////////////////////////////////////////////////
		public final class No5 {
			/**
			 * No5 is the last numbered input, while Signaler.EventSource names only Input1 to
			 * Input3 as separate strings that are not derived from these constants.
			 */
			public static final String Mode = "DigitalIO.Input.No5.Mode";
		}
	}

	//////////////////////////////////////////////////////////////////////////
	// Button
	//////////////////////////////////////////////////////////////////////////
	public final class Button {
		//////////////////////////////////////////////////////////////////////////
		// Right
		//////////////////////////////////////////////////////////////////////////
		public final class Right {
			/**
			 * The Right and Left buttons expose the same four keys. Trigger replaces
			 * Enable_PowerOff with Enable_UnlockTrigger and keeps the other three.
			 */
			public static final String Enable_PowerOff = "DigitalIO.Button.Right.Enable_PowerOff";
			public static final String Function = "DigitalIO.Button.Right.Function";
			/**
			 * TransferStringLength and TransferString are separate keys with separate values, and
			 * nothing in this class ties one value to the other.
			 */
			public static final String TransferStringLength = "DigitalIO.Button.Right.TransferStringLength";
			public static final String TransferString = "DigitalIO.Button.Right.TransferString";
		}

		//////////////////////////////////////////////////////////////////////////
		// Left
		//////////////////////////////////////////////////////////////////////////
		public final class Left {
			/**
			 * The Left keys mirror the Right keys, and each value differs only in the Left
			 * segment.
			 */
			public static final String Enable_PowerOff = "DigitalIO.Button.Left.Enable_PowerOff";
			public static final String Function = "DigitalIO.Button.Left.Function";
			public static final String TransferStringLength = "DigitalIO.Button.Left.TransferStringLength";
			public static final String TransferString = "DigitalIO.Button.Left.TransferString";
		}

		//////////////////////////////////////////////////////////////////////////
		// Trigger
		//////////////////////////////////////////////////////////////////////////
		public final class Trigger {
			/**
			 * Enable_UnlockTrigger appears only here, and no other button group declares it.
			 */
			public static final String Enable_UnlockTrigger = "DigitalIO.Button.Trigger.Enable_UnlockTrigger";
			public static final String Function = "DigitalIO.Button.Trigger.Function";
			public static final String TransferStringLength = "DigitalIO.Button.Trigger.TransferStringLength";
			/**
			 * Trigger's TransferString value carries Trigger as its third segment, which keeps it
			 * distinct from the Right and Left keys of the same field name.
			 */
			public static final String TransferString = "DigitalIO.Button.Trigger.TransferString";
		}
	}

	//////////////////////////////////////////////////////////////////////////
	// Signaler
	//////////////////////////////////////////////////////////////////////////
	public final class Signaler {
		/**
		 * Signaler-level keys apply to the group as a whole. Their values have no LED, Buzzer or
		 * Vibrator segment, only DigitalIO, Signaler and the field name.
		 */
		public static final String OfflineDelay = "DigitalIO.Signaler.OfflineDelay";
		public static final String Enable_StartupSignal = "DigitalIO.Signaler.Enable_StartupSignal";
		public static final String TagDetectActiveTime = "DigitalIO.Signaler.TagDetectActiveTime";
		/**
		 * AlarmTimeout appears only at this level. The AlarmState keys declared in the AccessMode
		 * groups below are separate keys with their own paths.
		 */
		public static final String AlarmTimeout = "DigitalIO.Signaler.AlarmTimeout";
		//////////////////////////////////////////////////////////////////////////
		// LED
		//////////////////////////////////////////////////////////////////////////
		public final class LED {
			/**
			 * LED.Mode is the only key declared directly on LED. The numbered and colored LED
			 * groups below each carry their own keys.
			 */
			public static final String Mode = "DigitalIO.Signaler.LED.Mode";
			//////////////////////////////////////////////////////////////////////////
			// No 1
			//////////////////////////////////////////////////////////////////////////
			public final class No1 {
				/**
				 * LEDs No1 to No7 each hold the same three state keys (OnlineState, OfflineState
				 * and TagDetectState) and nothing else.
				 */
				public static final String OnlineState = "DigitalIO.Signaler.LED.No1.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No1.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No1.TagDetectState";
			}

			//////////////////////////////////////////////////////////////////////////
			// No 2
			//////////////////////////////////////////////////////////////////////////
			public final class No2 {
				/**
				 * LED No2's values follow the No1 pattern with only the number segment changed.
				 */
				public static final String OnlineState = "DigitalIO.Signaler.LED.No2.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No2.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No2.TagDetectState";
			}

			//////////////////////////////////////////////////////////////////////////
			// No 3
			//////////////////////////////////////////////////////////////////////////
			public final class No3 {
				public static final String OnlineState = "DigitalIO.Signaler.LED.No3.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No3.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No3.TagDetectState";
			}

			//////////////////////////////////////////////////////////////////////////
			// No 4
			//////////////////////////////////////////////////////////////////////////
			public final class No4 {
				public static final String OnlineState = "DigitalIO.Signaler.LED.No4.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No4.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No4.TagDetectState";
			}

			//////////////////////////////////////////////////////////////////////////
			// No 5
			//////////////////////////////////////////////////////////////////////////
			public final class No5 {
				public static final String OnlineState = "DigitalIO.Signaler.LED.No5.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No5.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No5.TagDetectState";
			}

			//////////////////////////////////////////////////////////////////////////
			// No 6
			//////////////////////////////////////////////////////////////////////////
			public final class No6 {
				/**
				 * No6 keeps the same three-key layout as the other numbered LEDs.
				 */
				public static final String OnlineState = "DigitalIO.Signaler.LED.No6.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No6.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No6.TagDetectState";
			}

			//////////////////////////////////////////////////////////////////////////
			// No7
			//////////////////////////////////////////////////////////////////////////
			public final class No7 {
				/**
				 * The No7 value uses the same NoN form as No1 to No6, with no space between No and
				 * the digit.
				 */
				public static final String OnlineState = "DigitalIO.Signaler.LED.No7.OnlineState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.No7.OfflineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.No7.TagDetectState";
			}

			//////////////////////////////////////////////////////////////////////////
			// Blue
			//////////////////////////////////////////////////////////////////////////
			public final class Blue {
				/**
				 * Blue declares eight keys. It includes ActivationTime but lacks the
				 * InputFlashFrequency and OfflineFlashFrequency keys that Green and Red add.
				 */
				public static final String IdleState = "DigitalIO.Signaler.LED.Blue.IdleState";
				public static final String ActiveState = "DigitalIO.Signaler.LED.Blue.ActiveState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.Blue.OfflineState";
				public static final String OnlineState = "DigitalIO.Signaler.LED.Blue.OnlineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.Blue.TagDetectState";
				public static final String IdleFlashFrequency = "DigitalIO.Signaler.LED.Blue.IdleFlashFrequency";
				public static final String ActivationTime = "DigitalIO.Signaler.LED.Blue.ActivationTime";
				public static final String ActiveFlashFrequency = "DigitalIO.Signaler.LED.Blue.ActiveFlashFrequency";
				//////////////////////////////////////////////////////////////////////////
				// Access Mode
				//////////////////////////////////////////////////////////////////////////
				public final class AccessMode {
					/**
					 * Blue, Green, Red and Buzzer each hold an AccessMode group with the same five
					 * keys. Within each AccessMode, the values differ only in the signaler
					 * segment.
					 */
					public static final String AccessState = "DigitalIO.Signaler.LED.Blue.AccessMode.AccessState";
					public static final String AccessDeniedState = "DigitalIO.Signaler.LED.Blue.AccessMode.AccessDeniedState";
					public static final String AccessActiveTime = "DigitalIO.Signaler.LED.Blue.AccessMode.AccessActiveTime";
					public static final String AccessDeniedActiveTime = "DigitalIO.Signaler.LED.Blue.AccessMode.AccessDeniedActiveTime";
					/**
					 * This AccessMode key sits one level deeper than the color's own keys, so its
					 * value has six segments: DigitalIO, Signaler, LED, Blue, AccessMode,
					 * AlarmState.
					 */
					public static final String AlarmState = "DigitalIO.Signaler.LED.Blue.AccessMode.AlarmState";
				}
			}

			//////////////////////////////////////////////////////////////////////////
			// Green
			//////////////////////////////////////////////////////////////////////////
			public final class Green {
				/**
				 * Green declares ten keys, and Red declares the same ten names.
				 */
				public static final String IdleState = "DigitalIO.Signaler.LED.Green.IdleState";
				public static final String ActiveState = "DigitalIO.Signaler.LED.Green.ActiveState";
				public static final String OfflineState = "DigitalIO.Signaler.LED.Green.OfflineState";
				public static final String OnlineState = "DigitalIO.Signaler.LED.Green.OnlineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.Green.TagDetectState";
				public static final String IdleFlashFrequency = "DigitalIO.Signaler.LED.Green.IdleFlashFrequency";
				public static final String ActiveFlashFrequency = "DigitalIO.Signaler.LED.Green.ActiveFlashFrequency";
				public static final String InputFlashFrequency = "DigitalIO.Signaler.LED.Green.InputFlashFrequency";
				public static final String OfflineFlashFrequency = "DigitalIO.Signaler.LED.Green.OfflineFlashFrequency";
				/**
				 * Green's ActivationTime key is distinct from Blue's and Red's only through the
				 * color segment in its value.
				 */
				public static final String ActivationTime = "DigitalIO.Signaler.LED.Green.ActivationTime";
				//////////////////////////////////////////////////////////////////////////
				// Access Mode
				//////////////////////////////////////////////////////////////////////////
				public final class AccessMode {
					public static final String AccessState = "DigitalIO.Signaler.LED.Green.AccessMode.AccessState";
					public static final String AccessDeniedState = "DigitalIO.Signaler.LED.Green.AccessMode.AccessDeniedState";
					public static final String AccessActiveTime = "DigitalIO.Signaler.LED.Green.AccessMode.AccessActiveTime";
					public static final String AccessDeniedActiveTime = "DigitalIO.Signaler.LED.Green.AccessMode.AccessDeniedActiveTime";
					public static final String AlarmState = "DigitalIO.Signaler.LED.Green.AccessMode.AlarmState";
				}
			}

			//////////////////////////////////////////////////////////////////////////
			// Yellow
			//////////////////////////////////////////////////////////////////////////
			public final class Yellow {
				/**
				 * Yellow has no idle, active, flash-frequency, ActivationTime or AccessMode keys.
				 * Instead it carries InputEventActivation and OutputEventActivation, which no
				 * other LED declares.
				 */
				public static final String OfflineState = "DigitalIO.Signaler.LED.Yellow.OfflineState";
				public static final String OnlineState = "DigitalIO.Signaler.LED.Yellow.OnlineState";
				public static final String TagDetectState = "DigitalIO.Signaler.LED.Yellow.TagDetectState";
				public static final String InputEventActivation = "DigitalIO.Signaler.LED.Yellow.InputEventActivation";
				public static final String OutputEventActivation = "DigitalIO.Signaler.LED.Yellow.OutputEventActivation";
			}

			//////////////////////////////////////////////////////////////////////////
			// Red
			//////////////////////////////////////////////////////////////////////////
			public final class Red {
				/**
				 * Red repeats Green's key names in the same order, with Red as the color segment.
				 */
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
				//////////////////////////////////////////////////////////////////////////
				// Access Mode
				//////////////////////////////////////////////////////////////////////////
				public final class AccessMode {
					public static final String AccessState = "DigitalIO.Signaler.LED.Red.AccessMode.AccessState";
					public static final String AccessDeniedState = "DigitalIO.Signaler.LED.Red.AccessMode.AccessDeniedState";
					public static final String AccessActiveTime = "DigitalIO.Signaler.LED.Red.AccessMode.AccessActiveTime";
					public static final String AccessDeniedActiveTime = "DigitalIO.Signaler.LED.Red.AccessMode.AccessDeniedActiveTime";
					public static final String AlarmState = "DigitalIO.Signaler.LED.Red.AccessMode.AlarmState";
				}
			}
		}

		//////////////////////////////////////////////////////////////////////////
		// Buzzer
		//////////////////////////////////////////////////////////////////////////
		public final class Buzzer {
			/**
			 * Buzzer has the same ten keys as Green and Red plus ActivationSources, and its values
			 * have no LED segment because Buzzer sits directly under Signaler.
			 */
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
			/**
			 * ActivationSources appears only on Buzzer and Vibrator.
			 */
			public static final String ActivationSources = "DigitalIO.Signaler.Buzzer.ActivationSources";
			//////////////////////////////////////////////////////////////////////////
			// Access Mode
			//////////////////////////////////////////////////////////////////////////
			public final class AccessMode {
				/**
				 * Buzzer's AccessMode keys mirror the LED color groups, but their values read
				 * DigitalIO.Signaler.Buzzer.AccessMode and so have one fewer segment.
				 */
				public static final String AccessState = "DigitalIO.Signaler.Buzzer.AccessMode.AccessState";
				public static final String AccessDeniedState = "DigitalIO.Signaler.Buzzer.AccessMode.AccessDeniedState";
				public static final String AccessActiveTime = "DigitalIO.Signaler.Buzzer.AccessMode.AccessActiveTime";
				public static final String AccessDeniedActiveTime = "DigitalIO.Signaler.Buzzer.AccessMode.AccessDeniedActiveTime";
				public static final String AlarmState = "DigitalIO.Signaler.Buzzer.AccessMode.AlarmState";
			}
		}

		//////////////////////////////////////////////////////////////////////////
		// Vibrator
		//////////////////////////////////////////////////////////////////////////
		public final class Vibrator {
			/**
			 * Vibrator declares only two keys: ActivationTime and ActivationSources.
			 */
			public static final String ActivationTime = "DigitalIO.Signaler.Vibrator.ActivationTime";
			public static final String ActivationSources = "DigitalIO.Signaler.Vibrator.ActivationSources";
		}

		//////////////////////////////////////////////////////////////////////////
		// Traffic Light
		//////////////////////////////////////////////////////////////////////////
		public final class TrafficLight {
			/**
			 * TrafficLight.Mode is a String key, but ActiveState and IdleState inside TrafficLight
			 * are classes. In the LED color groups ActiveState and IdleState are String keys
			 * instead. TrafficLight.ActiveState.Color therefore resolves through a nested class.
			 */
			public static final String Mode = "DigitalIO.Signaler.TrafficLight.Mode";
			//////////////////////////////////////////////////////////////////////////
			// Active State
			//////////////////////////////////////////////////////////////////////////
			public final class ActiveState {
				/**
				 * Because ActiveState is a class here, its keys gain a segment:
				 * DigitalIO.Signaler.TrafficLight.ActiveState.Color has five segments.
				 */
				public static final String Color = "DigitalIO.Signaler.TrafficLight.ActiveState.Color";
				public static final String Flash = "DigitalIO.Signaler.TrafficLight.ActiveState.Flash";
				public static final String Time = "DigitalIO.Signaler.TrafficLight.ActiveState.Time";
				public static final String NoAccessColor = "DigitalIO.Signaler.TrafficLight.ActiveState.NoAccessColor";
				/**
				 * The NoAccess pair repeats Color and Flash but has no matching NoAccess time key.
				 * Only the plain Time key exists in this group.
				 */
				public static final String NoAccessFlash = "DigitalIO.Signaler.TrafficLight.ActiveState.NoAccessFlash";
			}

			//////////////////////////////////////////////////////////////////////////
			// Idle State
			//////////////////////////////////////////////////////////////////////////
			public final class IdleState {
				/**
				 * IdleState holds only a Color key, with no Flash or Time counterpart.
				 */
				public static final String Color = "DigitalIO.Signaler.TrafficLight.IdleState.Color";
			}
		}

		//////////////////////////////////////////////////////////////////////////
		// Event Source
		//////////////////////////////////////////////////////////////////////////
		public final class EventSource {
			/**
			 * EventSource keys are plain strings under Signaler. They are not built from the Input
			 * group's constants, so changing one does not affect the other.
			 */
			public static final String OfflineDetect = "DigitalIO.Signaler.EventSource.OfflineDetect";
			public static final String TagDetect = "DigitalIO.Signaler.EventSource.TagDetect";
			public static final String StartupSignal = "DigitalIO.Signaler.EventSource.StartupSignal";
			public static final String Input1 = "DigitalIO.Signaler.EventSource.Input1";
			public static final String Input2 = "DigitalIO.Signaler.EventSource.Input2";
			/**
			 * Input3 is the highest input named here, although the Input group declares No1
			 * through No5.
			 */
			public static final String Input3 = "DigitalIO.Signaler.EventSource.Input3";
		}
	}

	//////////////////////////////////////////////////////////////////////////
	// Miscellaneous
	//////////////////////////////////////////////////////////////////////////
	public final class Miscellaneous {
		/**
		 * Miscellaneous keys sit directly under their group, so each value has three segments, for
		 * example DigitalIO, Miscellaneous and Enable_CPRIO.
		 */
		public static final String Enable_CPRIO = "DigitalIO.Miscellaneous.Enable_CPRIO";
		public static final String AFIAssignment = "DigitalIO.Miscellaneous.AFIAssignment";
		/**
		 * Like every constant in this file, this value is the group path plus the field name.
		 */
		public static final String Enable_CPRMUX = "DigitalIO.Miscellaneous.Enable_CPRMUX";
	}

}
