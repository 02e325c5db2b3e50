/*
 * Holds the string keys for host-link settings (serial, LAN, WLAN, USB and others) as compile-time
 * constants nested along the same dotted path as their values; for example,
 * HostInterface.LAN.IPv4.SubnetMask has that text as its value. Top-level switches such as
 * Enable_LAN sit beside the nested groups, but no code links a switch to its group. Values are
 * inlined into callers at compile time.
 */
package de.obdeto.ReaderConfig;

/**
 * Interfaces and the Enable_ keys are flat strings on the outer class. Their values have a single
 * segment after HostInterface, for example HostInterface.Enable_WLAN.
 */
public final class HostInterface {
	public static final String Interfaces = "HostInterface.Interfaces";
	public static final String Enable_RS232 = "HostInterface.Enable_RS232";
	public static final String Enable_RS4xx = "HostInterface.Enable_RS4xx";
	public static final String Enable_LAN = "HostInterface.Enable_LAN";
	public static final String Enable_WLAN = "HostInterface.Enable_WLAN";
	public static final String Enable_USB = "HostInterface.Enable_USB";
	public static final String Enable_Discovery = "HostInterface.Enable_Discovery";
	
	
	/**
	 * LAN has three separate port keys: LAN.PortNumber, LAN.IPv4.PortNumber and
	 * LAN.LocalHost.PortNumber. Each has its own value, so choosing the wrong nested class
	 * addresses a different setting.
	 */
	public final class LAN {
		public static final String PortNumber = "HostInterface.LAN.PortNumber";
		
		/**
		 * Autonegotiation.Speed and IPv4.Speed are distinct keys, differing in the segment before
		 * Speed.
		 */
		public final class Autonegotiation {
			public static final String Disable = "HostInterface.LAN.Autonegotiation.Disable";
			public static final String Duplex = "HostInterface.LAN.Autonegotiation.Duplex";
			public static final String Speed = "HostInterface.LAN.Autonegotiation.Speed"; 
		}
		
		/**
		 * LAN.IPv4 has a Speed key that WLAN.IPv4 lacks; otherwise the two IPv4 groups share field
		 * names and differ only in the LAN/WLAN segment.
		 */
		public final class IPv4 {
			public static final String Enable_IPv4 = "HostInterface.LAN.IPv4.Enable_IPv4";
			public static final String IPAddress = "HostInterface.LAN.IPv4.IPAddress";
			public static final String PortNumber = "HostInterface.LAN.IPv4.PortNumber";
			public static final String SubnetMask = "HostInterface.LAN.IPv4.SubnetMask";
			public static final String GatewayAddress = "HostInterface.LAN.IPv4.GatewayAddress";
			public static final String Enable_DHCP = "HostInterface.LAN.IPv4.Enable_DHCP";
			public static final String Speed = "HostInterface.LAN.IPv4.Speed";
			public static final String TCP_UserTimeout = "HostInterface.LAN.IPv4.TCP_UserTimeout";
		}
		
		public final class IPv6 {		
		}
		
		public final class LocalHost {
			public static final String PortNumber = "HostInterface.LAN.LocalHost.PortNumber";
		}
		
		/**
		 * LAN and WLAN declare Keepalive and Hostname groups with identical field names, so code
		 * that switches between the two links can swap only the LAN/WLAN class.
		 */
		public final class Keepalive {
			public static final String Enable = "HostInterface.LAN.Keepalive.Enable";
			public static final String RetransmissionCount = "HostInterface.LAN.Keepalive.RetransmissionCount";
			public static final String IdleTime = "HostInterface.LAN.Keepalive.IdleTime";
			public static final String IntervalTime = "HostInterface.LAN.Keepalive.IntervalTime";
		}
		
		/**
		 * Length and Name are separate keys, and nothing here ties one value to the other.
		 */
		public final class Hostname {
			public static final String Enable = "HostInterface.LAN.Hostname.Enable";
			public static final String Length = "HostInterface.LAN.Hostname.Length";
			public static final String Name = "HostInterface.LAN.Hostname.Name";
		}
	}
	
	/**
	 * PortNumber, NetworkType and AdHocChannel are WLAN-wide keys. The AccessPoint and Security
	 * groups below add their own, such as AccessPoint.Channel, which is a different key from
	 * AdHocChannel.
	 */
	public final class WLAN {
		public static final String PortNumber = "HostInterface.WLAN.PortNumber";
		public static final String NetworkType = "HostInterface.WLAN.NetworkType";
		public static final String AdHocChannel = "HostInterface.WLAN.AdHocChannel";
		
		public final class IPv4 {
			public static final String Enable_IPv4 = "HostInterface.WLAN.IPv4.Enable_IPv4";
			public static final String IPAddress = "HostInterface.WLAN.IPv4.IPAddress";
			public static final String PortNumber = "HostInterface.WLAN.IPv4.PortNumber";
			public static final String SubnetMask = "HostInterface.WLAN.IPv4.SubnetMask";
			public static final String GatewayAddress = "HostInterface.WLAN.IPv4.GatewayAddress";
			public static final String Enable_DHCP = "HostInterface.WLAN.IPv4.Enable_DHCP";
			public static final String TCP_UserTimeout = "HostInterface.WLAN.IPv4.TCP_UserTimeout";
		}
		
		public final class IPv6 {
		}
		
		/**
		 * WPA2, WPA and WEP each declare a KeyLength and a Key name; the constants are only the
		 * names of those settings. AuthenticationType and EncryptionType sit one level above the
		 * three groups.
		 */
		public final class Security {
			public static final String AuthenticationType = "HostInterface.WLAN.Security.AuthenticationType";
			public static final String EncryptionType = "HostInterface.WLAN.Security.EncryptionType";
			
			public final class WPA2 {
				public static final String KeyLength = "HostInterface.WLAN.Security.WPA2.KeyLength";
				public static final String Key = "HostInterface.WLAN.Security.WPA2.Key";
			}
			
			public final class WPA {
				public static final String KeyLength = "HostInterface.WLAN.Security.WPA.KeyLength";
				public static final String Key = "HostInterface.WLAN.Security.WPA.Key";
			}
			
			public final class WEP {
				public static final String KeyLength = "HostInterface.WLAN.Security.WEP.KeyLength";
				public static final String Key = "HostInterface.WLAN.Security.WEP.Key";
			}
			
			/**
			 * The SSID settings sit under Security, so their values contain
			 * .Security.ServiceSetIdentifier, not .WLAN.ServiceSetIdentifier.
			 */
			public final class ServiceSetIdentifier {
				public static final String Enable = "HostInterface.WLAN.Security.ServiceSetIdentifier.Enable";
				public static final String Length = "HostInterface.WLAN.Security.ServiceSetIdentifier.Length";
				public static final String SSID = "HostInterface.WLAN.Security.ServiceSetIdentifier.SSID";
			}			
		}
		
		public final class AccessPoint {
			public static final String Channel = "HostInterface.WLAN.AccessPoint.Channel";
			public static final String SecurityMode = "HostInterface.WLAN.AccessPoint.SecurityMode";
			public static final String Enable_HTTPServer = "HostInterface.WLAN.AccessPoint.Enable_HTTPServer";
		}
		
		public final class Keepalive {
			public static final String Enable = "HostInterface.WLAN.Keepalive.Enable";
			public static final String RetransmissionCount = "HostInterface.WLAN.Keepalive.RetransmissionCount";
			public static final String IdleTime = "HostInterface.WLAN.Keepalive.IdleTime";
			public static final String IntervalTime = "HostInterface.WLAN.Keepalive.IntervalTime";
		}
		
		public final class Hostname {
			public static final String Enable = "HostInterface.WLAN.Hostname.Enable";
			public static final String Length = "HostInterface.WLAN.Hostname.Length";
			public static final String Name = "HostInterface.WLAN.Hostname.Name";
		}
	}
	
	public final class USB {
		public static final String Enable_UniformDeviceID = "HostInterface.USB.Enable_UniformDeviceID";
	}
	
	/**
	 * The serial framing keys are flat. RS4xx.Enable_TerminationResistors is nested one level
	 * deeper and is separate from the top-level Enable_RS4xx key.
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
		}
	}
	
	/**
	 * Format applies to the whole data-clock link; the Wiegand timing keys add a Wiegand segment
	 * to the value.
	 */
	public final class DataClock {
		public static final String Format = "HostInterface.DataClock.Format";
		
		public final class Wiegand {
			public static final String Delay = "HostInterface.DataClock.Wiegand.Delay";
			public static final String PulseWidth = "HostInterface.DataClock.Wiegand.PulseWidth";
			public static final String PulseInterval = "HostInterface.DataClock.Wiegand.PulseInterval";
		}
	}
	
	public final class MultiDropBus {
		public static final String DeviceAddress = "HostInterface.MultiDropBus.DeviceAddress";
		public static final String TerminalID = "HostInterface.MultiDropBus.TerminalID";
	}
	
	/**
	 * IrDA holds no keys of its own, only the AccessPassword group with Enable and Password names.
	 */
	public final class IrDA {
		public final class AccessPassword {
			public static final String Enable = "HostInterface.IrDA.AccessPassword.Enable";
			public static final String Password = "HostInterface.IrDA.AccessPassword.Password";
		}
	}
	
	public final class Miscellaneous {
		public static final String ProtocolSelection = "HostInterface.Miscellaneous.ProtocolSelection";
	}
	
	/**
	 * These Bluetooth keys sit directly under Bluetooth, with no Enable_ switch among the outer
	 * HostInterface keys.
	 */
	public final class Bluetooth {
		public static final String NameSuffix = "HostInterface.Bluetooth.NameSuffix";
		public static final String Key = "HostInterface.Bluetooth.Key";
		public static final String PowerOnTime = "HostInterface.Bluetooth.PowerOnTime";
	}
}
