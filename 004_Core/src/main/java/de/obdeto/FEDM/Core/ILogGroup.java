package de.obdeto.FEDM.Core;

import de.obdeto.FeIscListener;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;

import java.util.HashMap;

/**
 * Passes the reader's protocol log on to ILogListeners.
 */
public class ILogGroup
{
	/**
	 * TRANSCEIVE_AS_STRING: every protocol, sent and received, as text.
	 */
	public enum EventID
	{
		TRANSCEIVE_AS_STRING
	}

	private FedmIscReader m_Reader = null;
	// One driver listener per ILogListener, so adding a listener again registers nothing twice.
	private HashMap<ILogListener, ProtocolListener> m_Listeners = new HashMap<ILogListener, ProtocolListener>();

	ILogGroup( FedmIscReader fedmReader )
	{
		m_Reader = fedmReader;
	}

	/**
	 * synchronized, so two threads adding the same listener share one ProtocolListener in the map.
	 */
	public synchronized void addProtocolEventListener( ILogListener listener, EventID eventID ) throws FeException
	{
		ProtocolListener protocolListener = m_Listeners.get( listener );
		if( protocolListener == null )
		{
			// The entry is stored before registering with the driver; if registration throws, it
			// stays and a later call reuses it.
			protocolListener = new ProtocolListener( listener );
			m_Listeners.put( listener, protocolListener );
		}

		try
		{
			// The driver hands a sent protocol to event 2 and a received one to event 3; its event 1
			// (TRANSCEIVE_STRING_EVENT) is never delivered, so both directions are registered.
			m_Reader.addEventListener( protocolListener, FeIscListener.SEND_STRING_EVENT );
			m_Reader.addEventListener( protocolListener, FeIscListener.RECEIVE_STRING_EVENT );
		}
		catch( FedmException ex )
		{
			// Only FedmException is caught; addEventListener raises no other checked exception, as
			// none else is caught or declared.
			throw new FeException( ex );
		}
	}

	/**
	 * Joins an ILogListener to the driver's FeIscListener.
	 */
	private static class ProtocolListener implements FeIscListener
	{
		private ILogListener m_Listener = null;

		ProtocolListener( ILogListener listener )
		{
			m_Listener = listener;
		}

		public void onSendProtocol( FedmIscReader fedmIscReader, String sendData )
		{
			// The reader's handle is passed as readerIndex; sent and received protocols reach the
			// same callback.
			m_Listener.onNewReaderProtocol( fedmIscReader.getHandle(), sendData );
		}

		public void onReceiveProtocol( FedmIscReader fedmIscReader, String receiveData )
		{
			m_Listener.onNewReaderProtocol( fedmIscReader.getHandle(), receiveData );
		}

		// Only the string events are registered, so the byte forms never arrive.
		public void onSendProtocol( FedmIscReader fedmIscReader, byte[] dataPRT )
		{
		}

		public void onReceiveProtocol( FedmIscReader fedmIscReader, byte[] dataPRT )
		{
		}
	}
}
