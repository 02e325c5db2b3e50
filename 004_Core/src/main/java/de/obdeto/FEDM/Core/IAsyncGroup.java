/*
 * Starts and stops asynchronous reader tasks for a ReaderModule: a notification task, an inventory
 * task or a scan-event task. Each start method refuses with error -151 while a notification or
 * inventory listener (and, for scan tasks, also a scan listener) is still set. Otherwise it builds
 * a FedmTaskOption, copying keep-alive values from the shared template m_opt where a network port
 * is used, stores the caller's listener and starts the task. Reader callbacks reach
 * InnerSubscriber, which forwards them to the stored listener. Native code calls onNewScanEvent to
 * get encoded output settings, and stop cancels the task and clears a listener so a new task can
 * start.
 */
package de.obdeto.FEDM.Core;

import de.obdeto.FEDM.Core.Utility.OutputSetting;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmTaskListener;
import de.obdeto.FedmTaskOption;

import java.util.HashMap;

public class IAsyncGroup
{
	/**
	 * Owning reader module, read for the BRM table, the tag list and reader diagnostics when
	 * callbacks arrive.
	 */
	private ReaderModule m_Parent = null;
	private FedmIscReader m_Reader = null;
	/**
	 * A single subscriber created once here and passed to every startAsyncTask call; its callbacks
	 * read whichever listener field is set at that moment.
	 */
	InnerSubscriber m_InnerSubscriber = null;
	private INotificationListener m_NotificationListener = null;
	private IInventoryListener m_InventoryListener = null;
	private IScanEventListener m_ScanEventListener = null;
	/**
	 * Keep-alive template only; it is never started itself, and its values are copied into each
	 * network task option.
	 */
	private FedmTaskOption m_opt = null;

	/**
	 * Keep-alive defaults are on, idle 500, 5 probes, interval 500; setKeepAlivePara can overwrite
	 * them before a start. The native API gets the reader handle only after every field is set.
	 */
	IAsyncGroup( ReaderModule aParent, FedmIscReader aReader )
			throws Exception
	{
		this.m_Parent = aParent;
		this.m_Reader = aReader;
		this.m_InnerSubscriber = new InnerSubscriber( this );
		this.m_opt = new FedmTaskOption( );
		this.m_opt.setKeepAlive( true );
		this.m_opt.setKeepAliveIdleTime( 500 );
		this.m_opt.setKeepAliveProbeCount( 5 );
		this.m_opt.setKeepAliveIntervalTime( 500 );

		this.m_NotificationListener = null;
		this.m_InventoryListener = null;
		this.m_ScanEventListener = null;

		InitNativeApi( this.m_Reader.getHandle( ) );
	}

	public synchronized void startNotificationTask( int aIpPort, INotificationListener aNotificationListener, boolean notifyWithAck )
			throws Exception, FeException
	{
		// Busy check: a set listener marks a running task, so a second start fails with -151 until
		// stop clears it.
		if( (this.m_NotificationListener == null) && (this.m_InventoryListener == null) )
		{
			try
			{
				FedmTaskOption opt = new FedmTaskOption( );
				opt.setIpPort( aIpPort );
				if( notifyWithAck )
					opt.setNotifyWithAck( 1 );
				else
					opt.setNotifyWithAck( 0 );
				// Copied at start time, so keep-alive changes made later do not affect a running
				// task.
				opt.setKeepAlive( this.m_opt.getKeepAlive( ) );
				opt.setKeepAliveIdleTime( this.m_opt.getKeepAliveIdleTime( ) );
				opt.setKeepAliveProbeCount( this.m_opt.getKeepAliveProbeCount( ) );
				opt.setKeepAliveIntervalTime( this.m_opt.getKeepAliveIntervalTime( ) );

				// The listener is stored before the task starts, so it is already set when
				// callbacks begin.
				this.m_NotificationListener = aNotificationListener;
				// Task type 3 is the notification task on the given port.
				this.m_Reader.startAsyncTask( 3, this.m_InnerSubscriber, opt );
			}
			catch( FedmException e )
			{
				throw new FeException( e );
			}
			catch( FePortDriverException e )
			{
				throw new FeException( e );
			}
			catch( FeReaderDriverException e )
			{
				throw new FeException( e );
			}
		}
		else
			throw new FeException( ErrorCode.getErrorText( -151 ), -151 );
	}

	public synchronized void startNotificationTask( int aIpPort, INotificationListener aNotificationListener, boolean notifyWithAck,
	                                                int aesMode, String authentKey )
			throws Exception, FeException
	{
		if( (m_NotificationListener == null) && (m_InventoryListener == null) )
		{
			// Key length must match the mode: 0 needs 32 characters, 1 needs 48, 2 needs 64. For
			// example, mode 1 with a 32-character key throws -106. Any other mode skips these
			// checks.
			if( (aesMode == 0) && (authentKey.length( ) != 32) )
				throw new FeException( "AES128 selected, but Length of Authent-Key != 32", -106 );
			if( (aesMode == 1) && (authentKey.length( ) != 48) )
				throw new FeException( "AES192 selected, but Length of Authent-Key != 48", -106 );
			if( (aesMode == 2) && (authentKey.length( ) != 64) )
				throw new FeException( "AES256 selected, but Length of Authent-Key != 64", -106 );
			try
			{
				FedmTaskOption opt = new FedmTaskOption( );
				opt.setIpPort( aIpPort );
				opt.setKeepAlive( this.m_opt.getKeepAlive( ) );
				opt.setKeepAliveIdleTime( this.m_opt.getKeepAliveIdleTime( ) );
				opt.setKeepAliveProbeCount( this.m_opt.getKeepAliveProbeCount( ) );
				opt.setKeepAliveIntervalTime( this.m_opt.getKeepAliveIntervalTime( ) );
				if( notifyWithAck )
					opt.setNotifyWithAck( 1 );
				else
					opt.setNotifyWithAck( 0 );
				// Crypto mode is enabled unconditionally here, using the given key.
				opt.setCryptoMode( true );
				opt.setAuthentKey( authentKey );
				m_NotificationListener = aNotificationListener;
				m_Reader.startAsyncTask( 3, m_InnerSubscriber, opt );
			}
			catch( FedmException e )
			{
				throw new FeException( e );
			}
			catch( FePortDriverException e )
			{
				throw new FeException( e );
			}
			catch( FeReaderDriverException e )
			{
				throw new FeException( e );
			}
		}
		else
			throw new FeException( ErrorCode.getErrorText( -151 ), -151 );
	}

	public synchronized void startInventoryTask( byte inventoryTimeout, IInventoryListener aInventoryListener, boolean notifyWithAck )
			throws Exception, FeException
	{
		if( (m_NotificationListener == null) && (m_InventoryListener == null) )
		{
			try
			{
				FedmTaskOption opt = new FedmTaskOption( );
				// Inventory options carry only the timeout, with no port or keep-alive values.
				opt.setInventoryTimeout( inventoryTimeout );

				// The task type encodes acknowledgement: type 2 with ack, type 1 without.
				m_InventoryListener = aInventoryListener;
				if( notifyWithAck )
					m_Reader.startAsyncTask( 2, m_InnerSubscriber, opt );
				else
					m_Reader.startAsyncTask( 1, m_InnerSubscriber, opt );
			}
			catch( FedmException e )
			{
				throw new FeException( e );
			}
			catch( FePortDriverException e )
			{
				throw new FeException( e );
			}
			catch( FeReaderDriverException e )
			{
				throw new FeException( e );
			}
		}
		else
			throw new FeException( ErrorCode.getErrorText( -151 ), -151 );
	}

	public synchronized void startInventoryTask( byte inventoryTimeout, IInventoryListener aInventoryListener, boolean notifyWithAck,
	                                             int aesMode, String authentKey )
			throws Exception, FeException
	{
		if( (m_NotificationListener == null) && (m_InventoryListener == null) )
		{
			if( (aesMode == 0) && (authentKey.length( ) != 32) )
				throw new FeException( "AES128 selected, but Length of Authent-Key != 32", -106 );
			if( (aesMode == 1) && (authentKey.length( ) != 48) )
				throw new FeException( "AES192 selected, but Length of Authent-Key != 48", -106 );
			if( (aesMode == 2) && (authentKey.length( ) != 64) )
				throw new FeException( "AES256 selected, but Length of Authent-Key != 64", -106 );
			try
			{
				FedmTaskOption opt = new FedmTaskOption( );
				opt.setInventoryTimeout( inventoryTimeout );
				// Same key length checks as the notification variant, then crypto mode with the
				// key.
				opt.setCryptoMode( true );
				opt.setAuthentKey( authentKey );
				m_InventoryListener = aInventoryListener;
				if( notifyWithAck )
					m_Reader.startAsyncTask( 2, m_InnerSubscriber, opt );
				else
					m_Reader.startAsyncTask( 1, m_InnerSubscriber, opt );
			}
			catch( FedmException e )
			{
				throw new FeException( e );
			}
			catch( FePortDriverException e )
			{
				throw new FeException( e );
			}
			catch( FeReaderDriverException e )
			{
				throw new FeException( e );
			}
		}
		else
			throw new FeException( ErrorCode.getErrorText( -151 ), -151 );
	}

	/**
	 * Passes straight to the reader; no listener or task state is checked here.
	 */
	public void triggerInventoryTask( )
	{
		this.m_Reader.triggerAsyncTask( );
	}

	public synchronized void startScanEventTask( int aIpPort, IScanEventListener aScanEventListener )
			throws Exception, FeException
	{
		// A null listener is rejected with a plain Exception before the busy check runs.
		if( aScanEventListener == null )
		{
			String s = new String( "Listener object is null\n" );
			throw new Exception( s );
		}
		// Unlike the other start methods, this check also includes a scan listener.
		if( (this.m_NotificationListener == null) && (this.m_InventoryListener == null) && (this.m_ScanEventListener == null) )
		{
			try
			{
				FedmTaskOption opt = new FedmTaskOption( );
				opt.setIpPort( aIpPort );
				opt.setKeepAlive( this.m_opt.getKeepAlive( ) );
				opt.setKeepAliveIdleTime( this.m_opt.getKeepAliveIdleTime( ) );
				opt.setKeepAliveProbeCount( this.m_opt.getKeepAliveProbeCount( ) );
				opt.setKeepAliveIntervalTime( this.m_opt.getKeepAliveIntervalTime( ) );
				opt.setNotifyWithAck( 1 );
				opt.setCryptoMode( false );
				this.m_ScanEventListener = aScanEventListener;
				// The native call receives this group, which lets native code call back into
				// onNewScanEvent.
				StartAsyncScanTask( this.m_Reader.getHandle( ), opt.getIpPort( ), opt.getKeepAlive( ), opt.getKeepAliveIdleTime( ), opt.getKeepAliveProbeCount( ), opt.getKeepAliveIntervalTime( ), this );
			}
			catch( FedmException e )
			{
				throw new FeException( e );
			}
			catch( FePortDriverException e )
			{
				throw new FeException( e );
			}
			catch( FeReaderDriverException e )
			{
				throw new FeException( e );
			}
		}
		else
			throw new FeException( ErrorCode.getErrorText( -151 ), -151 );
	}

	public int stop( )
	{
		// Listeners are cleared only when cancel returns 0; any other result leaves the group busy
		// and is returned to the caller.
		int result = this.m_Reader.cancelAsyncTask( );
		if( result == 0 )
		{
			// Only the first non-null listener is cleared, checked in the order notification,
			// inventory, scan.
			if( this.m_NotificationListener != null )
				this.m_NotificationListener = null;
			else if( this.m_InventoryListener != null )
				this.m_InventoryListener = null;
			else if( this.m_ScanEventListener != null )
				this.m_ScanEventListener = null;
		}
		return result;
	}

	/**
	 * Updates only the template used by later start calls; the result is always 0.
	 */
	public int setKeepAlivePara( boolean aKeepAlive, int aKeepAliveIdleTime, int aKeepAliveProbeCount, int aKeepAliveIntervalTime )
	{
		this.m_opt.setKeepAlive( aKeepAlive );
		this.m_opt.setKeepAliveIdleTime( aKeepAliveIdleTime );
		this.m_opt.setKeepAliveProbeCount( aKeepAliveProbeCount );
		this.m_opt.setKeepAliveIntervalTime( aKeepAliveIntervalTime );
		return 0;
	}

	// Called from native code; returns the encoded output settings for the reader
	private byte[] onNewScanEvent( )
	{
		// A null return means no output data for the reader.
		if( this.m_ScanEventListener == null )
			return null;

		HashMap<Integer, OutputSetting> output_settings = null;
		int outputSize = 0;
		IBrmTableGroup.BrmTableItem bbr;
		try
		{
			// Only the first BRM table item (index 0) is passed on; if reading it throws, the
			// listener is not called at all.
			bbr = m_Parent.IBrmTable.getItemByIndex( 0 );
		}
		catch( FeException e )
		{
			return null;
		}
		output_settings = this.m_ScanEventListener.onNewScanEvent( bbr );

		// An empty map yields null rather than a one-byte array with count 0.
		outputSize = output_settings.size( );
		if( outputSize == 0 )
			return null;

		// One count byte plus four bytes per setting; two settings give 9 bytes.
		byte[] ir = new byte[ 1 + outputSize * 4 ];
		int irIdx = 0;
		// The count is cast to a byte, so only its low 8 bits are kept.
		ir[ irIdx++ ] = (byte) outputSize;

		int j = 0;
		// Entries are looked up by the Integer keys 0 to size-1, so map order does not matter.
		while( j < output_settings.size( ) )
		{
			OutputSetting outset = output_settings.get( j );

			// Type sits in bits 7-5 and index in bits 3-0, with bit 4 left zero. For example, type
			// 3 and index 2 give 0x60 | 0x02 = 0x62.
			byte b = (byte) ((byte) ((outset.outType << 5) & 0xE0) | (byte) (outset.outIndex & 0x0F));
			ir[ irIdx++ ] = b;

			// Frequency sits in bits 3-2 and mode in bits 1-0. For example, frequency 1 and mode 2
			// give 0x04 | 0x02 = 0x06.
			b = (byte) ((byte) ((outset.outFrequency << 2) & 0x0C) | (byte) (outset.outMode & 0x03));
			ir[ irIdx++ ] = b;

			// Activation time is sent as 16 bits, high byte first. For example, 300 = 0x012C gives
			// bytes 0x01 then 0x2C.
			b = (byte) ((outset.activationTime >> 8) & 0xFF);
			ir[ irIdx++ ] = b;

			b = (byte) (outset.activationTime & 0xFF);
			ir[ irIdx++ ] = b;

			j++;
		}
		return ir;
	}

	private native void InitNativeApi( int handle );

	private native void StartAsyncScanTask( int handle, int portIP, boolean keepAlive, int keepAliveIdleTime, int keepAliveProbeCount, int keepAliveIntervalTime, IAsyncGroup group )
			throws FedmException, FePortDriverException, FeReaderDriverException;


	/**
	 * Receives reader task callbacks and forwards each to the listener field matching the event;
	 * the listener in use must be set, since no null check is made.
	 */
	class InnerSubscriber implements FedmTaskListener
	{
		private IAsyncGroup m_Parent = null;

		InnerSubscriber( IAsyncGroup aParent )
		{
			this.m_Parent = aParent;
		}

		public void onNewTag( int numTags )
		{
			// Passes the tag count together with the module's current tag list.
			this.m_Parent.m_InventoryListener.onNewTag( numTags, this.m_Parent.m_Parent.ITag.getTagList( ) );
		}

		public void onNewNotification( int src, String dat, int len )
		{
			// Passes source, data and length through unchanged.
			this.m_Parent.m_NotificationListener.onNewNotification( src, dat, len );
		}

		/**
		 * Queue responses are ignored.
		 */
		public void onNewQueueResponse( int len )
		{
		}

		public void onNewReaderDiagnostic( int ilen, String data, int eod1 )
		{
			// The diagnostic object is read from the module's info group when the callback
			// arrives, then passed on with the raw data.
			IInfoGroup.ReaderDiagnostic readerDiagnostic = this.m_Parent.m_Parent.IInfo.getReaderDiagnostic( );
			this.m_Parent.m_NotificationListener.onNewReaderDiagnostic( ilen, readerDiagnostic, data, eod1 );
		}

		public void onNewInputEvent( int src, byte dat, String mapping, int event )
		{
			// Input events go to the notification listener's onNewInput.
			this.m_Parent.m_NotificationListener.onNewInput( src, dat, mapping, event );
		}

		public void onNewPeopleCounterEvent( int n, int o, int p, int m, int dat, String deviceID, int firmwareVersion, int firmwareMinorVersion )
		{
			// All people-counter values are forwarded in the same order.
			this.m_Parent.m_NotificationListener.onNewPeopleCounterEvent( n, o, p, m, dat, deviceID, firmwareVersion, firmwareMinorVersion );
		}

		/**
		 * APDU and SAM responses are ignored as well.
		 */
		public void onNewApduResponse( int iClass )
		{
		}

		public void onNewSAMResponse( int iLen, byte[] pData )
		{
		}

	}
}
