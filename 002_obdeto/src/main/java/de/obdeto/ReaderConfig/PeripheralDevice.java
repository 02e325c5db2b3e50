/*
 * Holds string keys for peripheral-device settings as nested constants whose values repeat their
 * enclosing class path, so
 * PeripheralDevice.GatePeopleCounter.BusAddr2.Output.No3.ReadEventActivation.AntennaNo has exactly
 * that text as its value. Nothing is computed: every bus address and output gets its own
 * written-out class rather than a key built from numbers, so adding one means adding a class and
 * typing its literal. The values are compile-time constants that javac inlines into referencing
 * classes, and the inner classes may hold them only because they are constant variables.
 */
package de.obdeto.ReaderConfig;

public final class PeripheralDevice {

	/**
	 * Inside each BusAddr class the simple name Output means that class's own nested Output, which
	 * hides this one, so from there it must be written PeripheralDevice.Output.
	 */
	public final class Output {
		public static final String SettlingMode = "PeripheralDevice.Output.SettlingMode";
		public static final String SettlingTime = "PeripheralDevice.Output.SettlingTime";
	};

	public final class GatePeopleCounter {
		public static final String DirectionMode = "PeripheralDevice.GatePeopleCounter.DirectionMode";
		public static final String DetectionMode = "PeripheralDevice.GatePeopleCounter.DetectionMode";
		public static final String AntennaType = "PeripheralDevice.GatePeopleCounter.AntennaType";

		/**
		 * Its keys gain a Mode segment, unlike DirectionMode and DetectionMode, which sit directly
		 * in GatePeopleCounter.
		 */
		public final class Mode {
			public static final String EnableGPC = "PeripheralDevice.GatePeopleCounter.Mode.EnableGPC";
			public static final String EnableNotifyCounter = "PeripheralDevice.GatePeopleCounter.Mode.EnableNotifyCounter";
			public static final String EnableIO = "PeripheralDevice.GatePeopleCounter.Mode.EnableIO";

		};

		public final class TriggerFilter {
			public static final String TimeLimit_BeforeTagDetection = "PeripheralDevice.GatePeopleCounter.TriggerFilter.TimeLimit_BeforeTagDetection";
			public static final String TimeLimit_AfterTagDetection = "PeripheralDevice.GatePeopleCounter.TriggerFilter.TimeLimit_AfterTagDetection";
		};

		/**
		 * BusAddr1 to BusAddr3 repeat one shape of three outputs with one AntennaNo key each; only
		 * the address and output segments change, so BusAddr3 with No1 gives
		 * "PeripheralDevice.GatePeopleCounter.BusAddr3.Output.No1.ReadEventActivation.AntennaNo".
		 */
		public final class BusAddr1 {
			public final class Output {
				public final class No1 {
					public final class ReadEventActivation {
						/**
						 * AntennaNo has the same simple name in every No class, so the right
						 * string is reached only through the full class path.
						 */
						public static final String AntennaNo= "PeripheralDevice.GatePeopleCounter.BusAddr1.Output.No1.ReadEventActivation.AntennaNo";
					};
				};
				public final class No2 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.GatePeopleCounter.BusAddr1.Output.No2.ReadEventActivation.AntennaNo";
					};
				};
				public final class No3 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.GatePeopleCounter.BusAddr1.Output.No3.ReadEventActivation.AntennaNo";
					};
				};
			};

		};

		public final class BusAddr2 {
			public final class Output {
				public final class No1 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.GatePeopleCounter.BusAddr2.Output.No1.ReadEventActivation.AntennaNo";
					};
				};
				public final class No2 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.GatePeopleCounter.BusAddr2.Output.No2.ReadEventActivation.AntennaNo";
					};
				};
				public final class No3 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.GatePeopleCounter.BusAddr2.Output.No3.ReadEventActivation.AntennaNo";
					};
				};
			};

		};

		public final class BusAddr3 {
			public final class Output {
				public final class No1 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.GatePeopleCounter.BusAddr3.Output.No1.ReadEventActivation.AntennaNo";
					};
				};
				public final class No2 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.GatePeopleCounter.BusAddr3.Output.No2.ReadEventActivation.AntennaNo";
					};
				};
				public final class No3 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.GatePeopleCounter.BusAddr3.Output.No3.ReadEventActivation.AntennaNo";
					};
				};
			};

		};
	};
	/**
	 * Uses bus addresses 11 to 17, each with the single output No1, so these keys differ from the
	 * GatePeopleCounter ones in both the group segment and the address number.
	 */
	public final class LedController {
		public static final String AlarmColor = "PeripheralDevice.LedController.AlarmColor";

		public final class BusAddr11 {
			public final class Output {
				public final class No1 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.LedController.BusAddr11.Output.No1.ReadEventActivation.AntennaNo";
					};
				};
			};
		};

		public final class BusAddr12 {
			public final class Output {
				public final class No1 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.LedController.BusAddr12.Output.No1.ReadEventActivation.AntennaNo";
					};
				};
			};
		};

		public final class BusAddr13 {
			public final class Output {
				public final class No1 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.LedController.BusAddr13.Output.No1.ReadEventActivation.AntennaNo";
					};
				};
			};
		};

		public final class BusAddr14 {
			public final class Output {
				public final class No1 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.LedController.BusAddr14.Output.No1.ReadEventActivation.AntennaNo";
					};
				};
			};
		};

		public final class BusAddr15 {
			public final class Output {
				public final class No1 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.LedController.BusAddr15.Output.No1.ReadEventActivation.AntennaNo";
					};
				};
			};
		};

		public final class BusAddr16 {
			public final class Output {
				public final class No1 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.LedController.BusAddr16.Output.No1.ReadEventActivation.AntennaNo";
					};
				};
			};
		};

		public final class BusAddr17 {
			public final class Output {
				public final class No1 {
					public final class ReadEventActivation {
						public static final String AntennaNo= "PeripheralDevice.LedController.BusAddr17.Output.No1.ReadEventActivation.AntennaNo";
					};
				};
			};

		};
	};
};
