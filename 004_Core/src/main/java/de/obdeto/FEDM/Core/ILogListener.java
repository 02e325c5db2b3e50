package de.obdeto.FEDM.Core;

/**
 * Interface to receive the protocols sent to and received from the reader.
 */
public interface ILogListener {
	/**
	 * @param readerIndex - handle of the reader the protocol belongs to
	 * @param readerProtocol - the protocol as text
	 */
	public void onNewReaderProtocol(int readerIndex, String readerProtocol);
}
