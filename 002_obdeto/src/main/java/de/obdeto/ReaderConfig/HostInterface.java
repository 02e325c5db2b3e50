/*
 * Defines a tree of string keys for host-interface settings, where each nested member class adds
 * one dotted segment and each constant's value is its own full path starting at HostInterface.
 * There are no methods, state or call order: callers read the fields statically, so
 * HostInterface.WLAN.IPv4.DNS1 yields "HostInterface.WLAN.IPv4.DNS1". Each field is a static final
 * String set from a literal, which makes it a compile-time constant that javac copies into every
 * class referencing it, so an edited value reaches those classes only after they are recompiled.
 * The nested classes are inner, not static, classes, and before Java 16 these may declare static
 * fields only when the fields are constant variables like these.
 */
package de.obdeto.ReaderConfig;

/**
 * Nothing derives a key from its class path, so when adding a group the nested class name and the
 * typed literal must be kept in step by hand.
 */
public final class HostInterface {

	/**
	 * The shortest keys, one segment below the root such as "HostInterface.Interfaces"; the
	 * Enable_ fields below follow the same two-segment pattern.
	 */
	public static final String Interfaces = "HostInterface.Interfaces";
	public static final String Enable_RS232 = "HostInterface.Enable_RS232";
	public static final String Enable_RS4xx = "HostInterface.Enable_RS4xx";
	public static final String Enable_LAN = "HostInterface.Enable_LAN";
	public static final String Enable_WLAN = "HostInterface.Enable_WLAN";
	public static final String Enable_USB = "HostInterface.Enable_USB";
	public static final String Enable_Discovery = "HostInterface.Enable_Discovery";

	/**
	 * A class holding a single key still adds a segment, so ProtocolSelection becomes
	 * "HostInterface.Miscellaneous.ProtocolSelection" rather than sitting at the root.
	 */
	public final class Miscellaneous {
		public static final String ProtocolSelection = "HostInterface.Miscellaneous.ProtocolSelection";
	};

	public final class IrDA {
		/**
		 * Two classes deep, so Enable and Password resolve to four-segment keys; the simple name
		 * Enable recurs in other groups and only the prefix keeps those strings apart.
		 */
		public final class AccessPassword {
			public static final String Enable = "HostInterface.IrDA.AccessPassword.Enable";
			public static final String Password = "HostInterface.IrDA.AccessPassword.Password";
		};
	};

	public final class MultiDropBus {
		public static final String DeviceAddress = "HostInterface.MultiDropBus.DeviceAddress";
		public static final String TerminalID = "HostInterface.MultiDropBus.TerminalID";
	};

	public final class DataClock {

		/**
		 * Format belongs to DataClock itself, one level above the Wiegand timing keys, so its
		 * string has no Wiegand segment.
		 */
		public static final String Format = "HostInterface.DataClock.Format";

		public final class Wiegand {
			public static final String Delay = "HostInterface.DataClock.Wiegand.Delay";
			public static final String PulseWidth = "HostInterface.DataClock.Wiegand.PulseWidth";
			public static final String PulseInterval = "HostInterface.DataClock.Wiegand.PulseInterval";
		};
	};

	public final class Bluetooth {
		public static final String DestinationAddress = "HostInterface.Bluetooth.DestinationAddress";
		public static final String DeviceName = "HostInterface.Bluetooth.DeviceName";
		public static final String NameSuffix = "HostInterface.Bluetooth.NameSuffix";
		public static final String Key = "HostInterface.Bluetooth.Key";
		public static final String PIN = "HostInterface.Bluetooth.PIN";
		public static final String PowerOnTime = "HostInterface.Bluetooth.PowerOnTime";

		/**
		 * Shares the simple name HID with USB.HID, and both declare KeyStroke_Delay, yet the
		 * strings differ in the second segment; importing both by simple name would clash, so
		 * reach them through Bluetooth or USB.
		 */
		public final class HID {
			public static final String KeyStroke_Delay = "HostInterface.Bluetooth.HID.KeyStroke_Delay";
			public static final String AutoReconnect = "HostInterface.Bluetooth.HID.AutoReconnect";
		};
	};

	public final class WLAN {
		/**
		 * WLAN.PortNumber and WLAN.IPv4.PortNumber are separate keys
		 * ("HostInterface.WLAN.PortNumber" versus "HostInterface.WLAN.IPv4.PortNumber"); choosing
		 * the wrong one still compiles because both are plain Strings.
		 */
		public static final String PortNumber = "HostInterface.WLAN.PortNumber";
		public static final String NetworkType = "HostInterface.WLAN.NetworkType";
		public static final String AdHocChannel = "HostInterface.WLAN.AdHocChannel";
		public static final String FrequencyBand = "HostInterface.WLAN.FrequencyBand";
		public static final String Region = "HostInterface.WLAN.Region";

		public final class IPv6 {

		};
		public final class AccessPoint {
			public static final String Channel = "HostInterface.WLAN.AccessPoint.Channel";
			public static final String SecurityMode = "HostInterface.WLAN.AccessPoint.SecurityMode";
			public static final String Enable_HTTPServer = "HostInterface.WLAN.AccessPoint.Enable_HTTPServer";
		};

		/**
		 * Field names match LAN.Keepalive one for one, with WLAN in place of LAN in each value;
		 * when copying a key between the two groups, change both the class and the literal.
		 */
		public final class Keepalive {
			public static final String Enable = "HostInterface.WLAN.Keepalive.Enable";
			public static final String RetransmissionCount = "HostInterface.WLAN.Keepalive.RetransmissionCount";
			public static final String IdleTime = "HostInterface.WLAN.Keepalive.IdleTime";
			public static final String IntervalTime = "HostInterface.WLAN.Keepalive.IntervalTime";
		};

		public final class IPv4 {
			public static final String Enable_IPv4 = "HostInterface.WLAN.IPv4.Enable_IPv4";
			public static final String IPAddress = "HostInterface.WLAN.IPv4.IPAddress";
			public static final String PortNumber = "HostInterface.WLAN.IPv4.PortNumber";
			public static final String SubnetMask = "HostInterface.WLAN.IPv4.SubnetMask";
			public static final String GatewayAddress = "HostInterface.WLAN.IPv4.GatewayAddress";
			public static final String DNS1 = "HostInterface.WLAN.IPv4.DNS1";
			public static final String DNS2 = "HostInterface.WLAN.IPv4.DNS2";
			public static final String Enable_DHCP = "HostInterface.WLAN.IPv4.Enable_DHCP";
			public static final String TCP_UserTimeout = "HostInterface.WLAN.IPv4.TCP_UserTimeout";
		};

		public final class Hostname {
			public static final String Enable = "HostInterface.WLAN.Hostname.Enable";
			public static final String Length = "HostInterface.WLAN.Hostname.Length";
			public static final String Name = "HostInterface.WLAN.Hostname.Name";
		};

		/**
		 * Security sits three classes below HostInterface, so the EAP keys carry six segments, for
		 * example EAP.UserID is "HostInterface.WLAN.Security.EAP.UserID".
		 */
		public final class Security {
			public static final String AuthenticationType = "HostInterface.WLAN.Security.AuthenticationType";
			public static final String EncryptionType = "HostInterface.WLAN.Security.EncryptionType";

			public final class EAP {
				public static final String Method = "HostInterface.WLAN.Security.EAP.Method";
				public static final String InnerMethod = "HostInterface.WLAN.Security.EAP.InnerMethod";
				public static final String UserID = "HostInterface.WLAN.Security.EAP.UserID";
				public static final String UserPassword = "HostInterface.WLAN.Security.EAP.UserPassword";
				public static final String Enable_OKC = "HostInterface.WLAN.Security.EAP.Enable_OKC";
			};

			/**
			 * WPA2, WPA and WEP each declare KeyLength and Key; only the fifth segment tells the
			 * resulting strings apart.
			 */
			public final class WPA2 {
				public static final String KeyLength = "HostInterface.WLAN.Security.WPA2.KeyLength";
				public static final String Key = "HostInterface.WLAN.Security.WPA2.Key";
			};

			public final class WPA {
				public static final String KeyLength = "HostInterface.WLAN.Security.WPA.KeyLength";
				public static final String Key = "HostInterface.WLAN.Security.WPA.Key";
			};

			public final class WEP {
				public static final String KeyLength = "HostInterface.WLAN.Security.WEP.KeyLength";
				public static final String Key = "HostInterface.WLAN.Security.WEP.Key";
			};

			/**
			 * Enable, Length and SSID follow the layout of Hostname's Enable, Length and Name, but
			 * sit one level deeper under Security.
			 */
			public final class ServiceSetIdentifier {
				public static final String Enable = "HostInterface.WLAN.Security.ServiceSetIdentifier.Enable";
				public static final String Length = "HostInterface.WLAN.Security.ServiceSetIdentifier.Length";
				public static final String SSID = "HostInterface.WLAN.Security.ServiceSetIdentifier.SSID";
			};
		};
	};

	/**
	 * Shares the IPv4, Keepalive and Hostname layout with WLAN, but IPv4 here adds Speed and lacks
	 * DNS1 and DNS2, while LocalHost and Autonegotiation have no WLAN counterpart.
	 */
	public final class LAN {
		public static final String PortNumber = "HostInterface.LAN.PortNumber";

		public final class IPv6 {

		};
		public final class IPv4 {
			public static final String Enable_IPv4 = "HostInterface.LAN.IPv4.Enable_IPv4";
			public static final String IPAddress = "HostInterface.LAN.IPv4.IPAddress";
			public static final String PortNumber = "HostInterface.LAN.IPv4.PortNumber";
			public static final String SubnetMask = "HostInterface.LAN.IPv4.SubnetMask";
			public static final String GatewayAddress = "HostInterface.LAN.IPv4.GatewayAddress";
			public static final String Enable_DHCP = "HostInterface.LAN.IPv4.Enable_DHCP";
			public static final String Speed = "HostInterface.LAN.IPv4.Speed";
			public static final String TCP_UserTimeout = "HostInterface.LAN.IPv4.TCP_UserTimeout";
		};

		/**
		 * A third PortNumber in the LAN group, distinct from LAN.PortNumber and
		 * LAN.IPv4.PortNumber only by its LocalHost segment.
		 */
		public final class LocalHost {
			public static final String PortNumber = "HostInterface.LAN.LocalHost.PortNumber";
		};

		/**
		 * This Speed and IPv4.Speed above are different strings.
		 */
		public final class Autonegotiation {
			public static final String Disable = "HostInterface.LAN.Autonegotiation.Disable";
			public static final String Duplex = "HostInterface.LAN.Autonegotiation.Duplex";
			public static final String Speed = "HostInterface.LAN.Autonegotiation.Speed";
		};

		public final class Keepalive {
			public static final String Enable = "HostInterface.LAN.Keepalive.Enable";
			public static final String RetransmissionCount = "HostInterface.LAN.Keepalive.RetransmissionCount";
			public static final String IdleTime = "HostInterface.LAN.Keepalive.IdleTime";
			public static final String IntervalTime = "HostInterface.LAN.Keepalive.IntervalTime";
		};

		public final class Hostname {
			public static final String Enable = "HostInterface.LAN.Hostname.Enable";
			public static final String Length = "HostInterface.LAN.Hostname.Length";
			public static final String Name = "HostInterface.LAN.Hostname.Name";
		};
	};

	public final class USB {
		public static final String Enable_UniformDeviceID = "HostInterface.USB.Enable_UniformDeviceID";

		public final class HID {
			public static final String KeyStroke_Delay = "HostInterface.USB.HID.KeyStroke_Delay";
		};
	};


	/**
	 * Baudrate and FlashloaderBaudrate are separate keys at the same level; RS4xx below nests
	 * under Serial and is unrelated in path to the root-level Enable_RS4xx key.
	 */
	public final class Serial {
		public static final String BusAddress = "HostInterface.Serial.BusAddress";
		public static final String Baudrate = "HostInterface.Serial.Baudrate";
		public static final String Frame = "HostInterface.Serial.Frame";
		public static final String Parity = "HostInterface.Serial.Parity";
		public static final String Databits = "HostInterface.Serial.Databits";
		public static final String Stopbits = "HostInterface.Serial.Stopbits";
		public static final String ProtocolStartSynchronizationTime = "HostInterface.Serial.ProtocolStartSynchronizationTime";
		public static final String FlashloaderBaudrate = "HostInterface.Serial.FlashloaderBaudrate";

		public final class RS4xx {
			public static final String Enable_TerminationResistors = "HostInterface.Serial.RS4xx.Enable_TerminationResistors";
		};
	};

};
