/*
 * Supplies four string keys under SystemTools.Linux whose values repeat that path plus the field
 * name, such as "SystemTools.Linux.ssh".
 */
package de.obdeto.ReaderConfig;

public final class SystemTools {

final public class Linux {

	public static final String Telnet = "SystemTools.Linux.Telnet";
	public static final String ssh = "SystemTools.Linux.ssh";
	public static final String WebServer = "SystemTools.Linux.WebServer";
	public static final String FTPServer = "SystemTools.Linux.FTPServer";
};

}
