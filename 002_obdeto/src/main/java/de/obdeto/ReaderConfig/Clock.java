/*
 * Holds string keys for clock settings as constants whose values repeat their nested class path,
 * such as "Clock.NetworkTimeProtocol.Mode".
 */
package de.obdeto.ReaderConfig;

public final class Clock {
 

	public final class NetworkTimeProtocol {
		 public static final String Mode = "Clock.NetworkTimeProtocol.Mode";
		 public static final String TriggerTime = "Clock.NetworkTimeProtocol.TriggerTime";

		public final class IPv4 {
			 public static final String IPAddress = "Clock.NetworkTimeProtocol.IPv4.IPAddress";
		}

		public final class IPv6 {
		}

	}

}
