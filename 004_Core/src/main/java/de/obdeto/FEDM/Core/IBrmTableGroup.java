/*
 * Wraps the driver's BRM table, which the code addresses as table 1, for its parent ReaderModule.
 * Sizing, length and item lookups go straight to the FedmIscReader. The buffer commands
 * readBuffer, clearBuffer, initializeBuffer and getBufferInfo first check that the parent's port
 * is connected and then send a protocol through the parent's command interface. Driver
 * FedmExceptions are rethrown as FeException, and getBufferInfo also turns a nonzero protocol
 * status into an FeException. getItemByIndex copies a driver entry into a BrmTableItem, whose
 * nested sectors each take one group of fields plus a validity flag from that entry.
 */
package de.obdeto.FEDM.Core;

import de.obdeto.FEDM.Core.Utility.HexConvert;
import de.obdeto.FedmBrmTableItem;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIscRssiItem;

import java.util.Calendar;
import java.util.HashMap;

/**
 * The constructor is package-private, so instances are created only inside de.obdeto.FEDM.Core,
 * and every table call here uses table number 1.
 */
public class IBrmTableGroup
{
	//************************************************************************** 
	//Memberdaten BrmTable
	//**************************************************************************

	private ReaderModule m_Parent = null;
	/**
	 * Used for the table size, length and item calls, which bypass the parent's command interface.
	 */
	private FedmIscReader m_Reader = null;

	//************************************************************************** 
	//Konstruktor
	//**************************************************************************
	 
	IBrmTableGroup( ReaderModule Parent, FedmIscReader fedmReader )
	{
		// Both references are kept for the object's lifetime: m_Parent supplies the port and
		// command interface for the buffer commands, and m_Reader supplies access to the driver
		// table.
		m_Parent = Parent;
		m_Reader = fedmReader;
	}

	//************************************************************************** 
	//Tabelleneigenschaften API
	//**************************************************************************

	/**
	 * Setzt die Dynamische Grš§e der Tabelle, die Tabelle bleibt erhalten.
	 * @param maxSize max EintragsgrŲ§e
	 * @return 0 bei Erfolg
	 * @throws FeException
	 */
	public int setSize( int maxSize ) throws FeException
	{
		// Changes only the maximum size of table 1; a FedmException from the driver is wrapped, so
		// callers only need to handle FeException.
		try
		{
			// Tabelle 1: BRM-Tabelle
			m_Reader.setTableSize( 1, maxSize );
			// The driver reports failure by throwing, so reaching this line means success and 0 is
			// returned.
			return 0;
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
	}

	/**
	 * Setzt die Grš§e und Unterteilung der Tabelle, die Tabelle bleibt erhalten.
	 * @param maxSize max EintragsgrŲ§e
	 * @param maxChunks max. Anzahl Chunks
	 * @param chunkSize GrŲ§e der Chunks
	 * @return 0 bei Erfolg
	 * @throws FeException
	 */
	public int setSize( int maxSize, int maxChunks, int chunkSize ) throws FeException
	{
		try
		{
			// The last two arguments are passed as 0 for this table; IHmTableGroup passes
			// rssiCount and dbSize in these positions.
			m_Reader.setTableSize( 1, maxSize, maxChunks, chunkSize, 0, 0 );
			return 0;
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
	}

	/**
	 * Gibt die Tabellengrš§e zurŁck.
	 * @return Tabellengrš§e
	 * @throws FeException
	 */
	public int getSize() throws FeException
	{
		try
		{
			// Returns the configured capacity of table 1, not the number of filled entries, which
			// getLength gives.
			return m_Reader.getTableSize( 1 );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
	}

	/**
	 * Diese Funktion f³llt die Treiber Schattentabelle mit Eintr„gen.
	 * @param	length Anzahl der Buffer Eintr„ge
	 * @return Status des Protokolls
	 * @throws FeException
	 */
	public int readBuffer( int length ) throws FeException
	{
		//Ist der Leser noch angeschlossen ?
		if( m_Parent.IPort.isConnected() == false )
			throw new FeException( ErrorCode.getErrorText( -138 ), -138 ); 

		// The connection check runs first, so a disconnected port is reported as -138 even for an
		// oversized length; otherwise a length above 255, e.g. 256, is rejected with -106 before
		// any parameter is set.
		if( length > 255 )
			throw new FeException( ErrorCode.getErrorText( -106 ), -106 ); 

		//Das Buchstabenkommando mit Formatstring vorbereiten
		m_Parent.ICmd.setCommandPara( " 03 10 18 00 02 00 00 ", length );
		// The parameter stored by the previous line must already be set when protocol 34 is sent;
		// its status is returned to the caller unchanged, without being turned into an exception.
		return m_Parent.ICmd.sendProtocol( (byte)34 );
	}

	/** Treiber Schattentabelle l„schen
	 * @return 0 bei Erfolg
	 * @throws FeException
	 */
	public int clearBuffer() throws FeException
	{
		//Ist der Leser noch angeschlossen ?
		if( m_Parent.IPort.isConnected() == false )
			throw new FeException( ErrorCode.getErrorText( -138 ), -138 ); 

		// Returns the raw status from sendProtocol; unlike getBufferInfo, a nonzero status does
		// not throw here.
		return m_Parent.ICmd.sendProtocol( (byte)50 );
	}

	/** Initialisiert den Index und L„nge der Treiber Schattentabelle
	 * @return 0 bei Erfolg
	 * @throws FeException
	 */
	public int initializeBuffer() throws FeException
	{
		//Ist der Leser noch angeschlossen ?
		if( m_Parent.IPort.isConnected() == false )
			throw new FeException( ErrorCode.getErrorText( -138 ), -138 ); 

		// As in clearBuffer, the status of protocol 51 is passed back without inspection.
		return m_Parent.ICmd.sendProtocol( (byte)51 );
	}

	/** Anzahl der Eintr„ge, Index und L„nge der Treiber Schattentabelle auslesen
	 * @return BufferInfo mit tableSize, tableStart und tableLength
	 * @throws FeException
	 */
	public IBrmTableGroup.BufferInfo getBufferInfo() throws FeException
	{
		// These locals start at zero, but they only reach a caller when err is 0, after all three
		// have been read.
		int err = 0;
		int tableSize = 0;
		int tableStart = 0;
		int tableLength = 0;

		//Ist der Leser noch angeschlossen ?
		if( m_Parent.IPort.isConnected() == false )
			throw new FeException( ErrorCode.getErrorText( -138 ), -138 ); 

		//Das Buchstabenkommando ausf³hren
		err = m_Parent.ICmd.sendProtocol( (byte)49 );

		// The three values are read from the parent's command parameters only after protocol 49
		// reports 0; each call reads the one integer named by its format string.
		if( err == 0 )
		{
			tableSize = this.m_Parent.ICmd.getCommandParaAsInteger( " 03 10 03 04 02 00 00 " );

			tableStart = this.m_Parent.ICmd.getCommandParaAsInteger( " 03 10 03 06 02 00 00 " );

			tableLength = this.m_Parent.ICmd.getCommandParaAsInteger( " 03 10 03 08 02 00 00 " );

			// A new BufferInfo is built on every call, so a caller's earlier result is not changed
			// by later calls.
			return new BufferInfo( tableSize, tableStart, tableLength );
		}
		else
		{
			// Negative values are error codes whose text comes from ErrorCode, and positive values
			// are status codes translated by the parent's getStatusText; in both cases the code is
			// carried in the exception.
			if( err < 0 )
			{
				throw new FeException( ErrorCode.getErrorText( err ), err ); 
			}
			else
			{
				throw new FeException( m_Parent.getStatusText( err ), err ); 
			}
		}
	}

	/**
	 * Anzahl der Eintr„ge in der Tabelle
	 * @return Anzahl der Eintr„ge
	 * @throws FeException
	 */
	public int getLength() throws FeException
	{
		try
		{
			// Number of entries currently held in table 1, as opposed to the capacity returned by
			// getSize.
			return m_Reader.getTableLength( 1 );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
	}

	//************************************************************************** 
	//Tabelleneintrag API
	//**************************************************************************

	/**
	 * Einen Eintrag mit Index aus der Tabelle holen
	 * @param index
	 * @return ein Tabelleneintrag
	 * @throws FeException
	 */
	public BrmTableItem getItemByIndex( int index ) throws FeException
	{
		BrmTableItem item = null;
		FedmBrmTableItem fedmTableItem = null;

		try
		{
			// The cast relies on table 1 holding FedmBrmTableItem entries; a FedmException from
			// the lookup is wrapped below.
			fedmTableItem = (FedmBrmTableItem)m_Reader.getTableItem( index, 1 );
            // All copied sector fields are taken from the driver entry at this point, though
            // IDDSector and RssiSector keep the entry for later delegating calls.
            item = new BrmTableItem( m_Reader, fedmTableItem );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
		
		return item;
	}

	//************************************************************************** 
	//Tabelleneintrag Content
	//**************************************************************************
	
	/**
	 * Struktur Container fŁr die Buffer Informationen
	 */
	public final class BufferInfo
	{
		/**
		 * Public fields, each filled once by the constructor from one of getBufferInfo's three
		 * reads.
		 */
		public int tableSize = 0;
		public int tableStart = 0;
		public int tableLength = 0;
	
		BufferInfo( int size, int start, int length )
		{
			tableSize = size;
			tableStart = start;
			tableLength = length;
		}
	}
	/**
	 * A non-static inner class, so every instance belongs to an IBrmTableGroup; only
	 * getItemByIndex creates it in this code.
	 */
	public final class BrmTableItem
	{
	
		//**************************************************************************
		//Unterstrukturen
		//************************************************************************** 
		public final class IDDSector
		{
			/**
			 * isValid mirrors the driver's isUid flag; trType, IDDT and IDD are filled only when
			 * it is true, and otherwise IDD stays null.
			 */
			public boolean isValid = false;
			public boolean isAfiValid = false;
			public byte trType = 0;
			public byte[] IDD = null;
			public byte IDDT = 0;
			public byte AFI = 0;								// ISO15693 AFI
			public byte DsfID = 0;								// ISO15693 DsfID code
			/**
			 * Both PC arrays are copied only for transponder types -124 and 9 and stay null for
			 * every other type.
			 */
			public byte[] class1Gen2PC = null;					// EPC PC + ggf XPC_W1
			public byte[] class1Gen2XPC_W1 = null;				// EPC PC + ggf XPC_W1
	
			/**
			 * Filled only when IDDT is 2 and at least four IDD bytes follow the offset derived
			 * from the PC; otherwise it stays null.
			 */
			private byte[] rxDB_TidBank = null;
			/**
			 * Kept so that the manufacturer and EPC getters below delegate to the driver entry
			 * instead of to copied fields.
			 */
			private FedmBrmTableItem m_TabItem = null;
	
			IDDSector( FedmBrmTableItem tabItem )
			{
				int pos = 0;  
	
				m_TabItem = tabItem;
				isValid = m_TabItem.isUid;
				isAfiValid = m_TabItem.isAFI;
	
				if( isValid == true )
				{
					trType = m_TabItem.transponderType;
	
					IDDT = m_TabItem.IDDT;
	
					// Bei M2M Zeriodsystem und EPC-Tags ist IDD kein FEDM IDD
					IDD = new byte[ m_TabItem.uid.length ];
					// IDD is a separate copy, so later changes to the driver's uid array do not
					// affect it.
					System.arraycopy( m_TabItem.uid, 0, IDD, 0, m_TabItem.uid.length );
	
					// EPC Transponder
					if( trType == -124 || trType == 9 )
					{
						class1Gen2PC = new byte[ m_TabItem.class1Gen2PC.length ];
						System.arraycopy( m_TabItem.class1Gen2PC, 0, class1Gen2PC, 0, m_TabItem.class1Gen2PC.length );
	
						class1Gen2XPC_W1 = new byte[ m_TabItem.class1Gen2XPC_W1.length ];
						System.arraycopy( m_TabItem.class1Gen2XPC_W1, 0, class1Gen2XPC_W1, 0, m_TabItem.class1Gen2XPC_W1.length );
	
						// Kopie von Block 0 des Tr TID Speichers wenn nicht Zero
						if( IDDT == 2 )
						{
							// The top five bits of the first PC byte, times two, give a byte
							// offset into IDD; e.g. PC[0] = 0x30 gives (0x30 & 0xF8) >> 3 = 6, so
							// pos = 12.
							pos = ((class1Gen2PC[0]&0xF8)>>3)*2;
							if( pos < IDD.length )
							{
								// At least four bytes must remain after pos; with a 16-byte IDD
								// and pos 12 exactly four do, so IDD[12..15] are used.
								if( IDD.length-pos >= 4 )
								{
									rxDB_TidBank = new byte[4];
									// Bytes are swapped within each pair, so the result is
									// IDD[13], IDD[12], IDD[15], IDD[14].
									rxDB_TidBank[1] = IDD[pos++];
									rxDB_TidBank[0] = IDD[pos++];
									rxDB_TidBank[3] = IDD[pos++];
									rxDB_TidBank[2] = IDD[pos];
								}
							}
						}
					}
				}
	
				// AFI and DsfID depend only on the driver's AFI flag, not on the UID flag, and
				// otherwise stay 0.
				if( isAfiValid == true )
				{
					AFI = m_TabItem.AFI;
					DsfID = m_TabItem.DsfID;
				}
			}
			
			public String getIDD()
			{
	
				String idd = "";
	
				// An entry without a UID yields an empty string instead of converting the null
				// IDD.
				if( isValid == false )
					return idd;
	
				idd = HexConvert.byteArrayToHexString( IDD );
	
				return idd;
			}
			
			public String getISO15693Manufacturer()
			{
				return this.m_TabItem.getISO15693Manufacturer();
			}

			public int getEpcC1G2TagModelNumber()
			{
				return this.m_TabItem.getEpcC1G2TagModelNumber();
			}

			public int getEpcC1G2MaskDesignerID()
			{
				return this.m_TabItem.getEpcC1G2MaskDesignerID();
			}

			public String getEpcC1G2MaskDesignerName()
			{
				return this.m_TabItem.getEpcC1G2MaskDesignerName();
			}

			public boolean isExtendedPC_W1()
			{
				// Tests bit 1 of the first PC byte; class1Gen2PC is filled only for types -124 and
				// 9, so trType must be one of those before this is called.
				if( (this.class1Gen2PC[0] & 2 ) > 0)
					return true;
				else
					return false;
			}
		}
	
		/**
		 * Holds dbCount blocks of dbSize bytes each; when isDB is false, dbCount stays 0, dbSize
		 * keeps its default of 4 and rxDB stays null.
		 */
		public final class DBSector
		{
			public boolean isValid = false;
			public byte[] rxDB = null;
			public int dbCount = 0;
			public byte dbSize = 4;
	
			DBSector( FedmBrmTableItem tabItem )
			{
				this.isValid = tabItem.isDB;
	
				if( this.isValid == true )
				{
					this.dbCount = tabItem.blockCount;
					this.dbSize = tabItem.blockSize;
	
					// Exactly blockCount * blockSize bytes of rxPubData are copied; e.g. 3 blocks
					// of 4 bytes give a 12-byte rxDB whatever the length of the driver array.
					rxDB = new byte[ tabItem.blockCount * tabItem.blockSize ];
	
					System.arraycopy( tabItem.rxPubData, 0, this.rxDB, 0, tabItem.blockCount * tabItem.blockSize );
				}
			}
		}
		
		public final class DirSector
		{
			//		isValid setzen wenn Richtungs-Informationen vorhanden
			public boolean isValid = false;
			public byte direction = 0;
	
			DirSector( FedmBrmTableItem tabItem )
			{
				// direction is copied even when isDirection is false, so it only has meaning
				// together with isValid.
				isValid = tabItem.isDirection;
				direction = tabItem.direction;
			}
		}
		
		public final class InputSector
		{
			public boolean isValid = false;
			public byte input = 0;
			public byte state = 0;
	
			InputSector( FedmBrmTableItem tabItem )
			{
				// input and state stay 0 unless the driver marks the input as present.
				isValid = tabItem.isInput;
	
				if( isValid == true )
				{
					input = tabItem.input;
					state = tabItem.state;
				}
			}
		}
	
		public final class AntSector
		{
			// isValid setzen wenn Antennenummer vorhanden
			public boolean isValid = false;
			public byte antNo = 0;
			public boolean isTagStatistic = false;
			public int tagCount = 0;
			public byte rssiMax = 0;
			public byte rssiAvg = 0;
	
			AntSector( FedmBrmTableItem tabItem )
			{
				isValid = tabItem.isAntNr;
	
				if( isValid == true )
				{
					antNo = tabItem.antennaNumber;
				}			
	
				// Tag statistics have their own flag and are copied whether or not an antenna
				// number is present.
				isTagStatistic = tabItem.isTagStatistic;
	
				if( isTagStatistic == true )
				{
					tagCount = tabItem.tagCount;
					rssiMax = tabItem.rssiMax;
					rssiAvg = tabItem.rssiAvg;
				}			
			}
		}
		
		public final class TimeSector
		{
			/**
			 * dateAndTime starts as the date and time at which the item was built, so any part the
			 * driver does not deliver keeps that value; e.g. with only the timer flag set, getDate
			 * returns the day of construction.
			 */
			public boolean isValid = false;
			public boolean isTimerValid = false;
			public boolean isDateValid = false;
	
			//Kalendar Container
			public Calendar dateAndTime = Calendar.getInstance();
	
			TimeSector( FedmBrmTableItem tabItem )
			{
				this.isTimerValid = tabItem.isTIMER;
				this.isDateValid = tabItem.isDATE;
				// isValid is true when either the date or the time was delivered; each part is
				// then set only under its own flag.
				this.isValid = isTimerValid | isDateValid;
	
				if( this.isDateValid == true )
				{
					this.dateAndTime.set( Calendar.YEAR, tabItem.time.getYear() );
					// The reader counts months from 1, Calendar from 0.
					this.dateAndTime.set( Calendar.MONTH, tabItem.time.getMonth() - 1 );
					this.dateAndTime.set( Calendar.DAY_OF_MONTH, tabItem.time.getDay() );
				}
	
				if( this.isTimerValid == true )
				{
					this.dateAndTime.set( Calendar.HOUR_OF_DAY, tabItem.time.getHour() );
					this.dateAndTime.set( Calendar.MINUTE, tabItem.time.getMinute() );
					// The driver's millisecond count is split into whole seconds and a remainder;
					// e.g. 45123 gives second 45 and millisecond 123.
					this.dateAndTime.set( Calendar.SECOND, tabItem.time.getMilliSecond()/1000 );
					this.dateAndTime.set( Calendar.MILLISECOND, tabItem.time.getMilliSecond()%1000 );
				}
			}
			
			public String getTime()
			{
				String h = Integer.toString( this.dateAndTime.get( Calendar.HOUR_OF_DAY ) );
				String m = Integer.toString( this.dateAndTime.get( Calendar.MINUTE ) );
				String s = Integer.toString( this.dateAndTime.get( Calendar.SECOND ) );
				String ms = Integer.toString( this.dateAndTime.get( Calendar.MILLISECOND ) );
	
				// Hours, minutes and seconds are padded to two digits and milliseconds to three,
				// e.g. 9:5:7 with 42 ms gives 09:05:07.042.
				if( h.length() == 1 )
					h = "0" + h;
	
				if( m.length() == 1 )
					m = "0" + m;
	
				if( s.length() == 1 )
					s = "0" + s;
	
				// These two checks run in order: a one-digit value gets two zeros and, now three
				// digits long, skips the second check.
				if( ms.length() == 1 )
					ms = "00" + ms;
	
				if( ms.length() == 2 )
					ms = "0" + ms;
	
				return h + ":" + m + ":" + s + "." + ms;
			}
	
			public String getDate()
			{
				String d = Integer.toString( this.dateAndTime.get( Calendar.DAY_OF_MONTH ) );
				// Adds 1 back to Calendar's zero-based month, so the text shows months counted
				// from 1.
				String m = Integer.toString( this.dateAndTime.get( Calendar.MONTH ) + 1 );
				String y = Integer.toString( this.dateAndTime.get( Calendar.YEAR ) );
	
				if( d.length() == 1 )
					d = "0" + d;
	
				if( m.length() == 1 )
					m = "0" + m;
	
				// Only a one-digit year is padded; longer years print as they are, in
				// year-month-day order.
				if( y.length() == 1 )
					y = "0" + y;
	
				return y + "-" + m + "-" + d;
			}
		}
	
		public final class RssiSector
		{
			public boolean isValid = false;
	
			private FedmBrmTableItem m_TabItem = null;
	
			RssiSector( FedmBrmTableItem tabItem )
			{
				m_TabItem = tabItem;
				// The RSSI values are not copied here; getRSSI converts them from the kept driver
				// entry on each call.
				isValid = m_TabItem.isRSSI;
			}
			
			public HashMap<Integer, RssiItem> getRSSI() throws Exception
			{
			   FedmIscRssiItem tempRssiItem = null;
			   RssiItem rssiItem = null;
			   HashMap<Integer, RssiItem> outRssiItem = new HashMap<Integer, RssiItem>();
			   HashMap<Integer, de.obdeto.FedmIscRssiItem> inRssiItem = new HashMap<Integer, de.obdeto.FedmIscRssiItem>();
			   
			   inRssiItem = m_TabItem.getRSSI();
			   // Iterates every key of the driver map, but the result is keyed by each value's
			   // antennaNumber, so values sharing an antenna number leave only one of them,
			   // depending on HashMap iteration order; null values are skipped.
			   for( Integer ind : inRssiItem.keySet() )
			   {
				   tempRssiItem = inRssiItem.get( ind );
				   if( tempRssiItem != null )
				   {
					  rssiItem = new RssiItem( tempRssiItem.antennaNumber, tempRssiItem.RSSI, tempRssiItem.phaseAngle );
					  outRssiItem.put( new Integer(tempRssiItem.antennaNumber), rssiItem );
				   }
			   }
			   
			   return outRssiItem;
			}

		}
		
		public final class MacSector
		{
			// isValid TRUE wenn MAC-Adresse vorhanden
			public boolean isValid = false;
			public byte[] macAddr = null;
	
			MacSector( FedmBrmTableItem tabItem )
			{
				// macAddr is a copy of the driver array and stays null unless isMacAddress is set.
				isValid = tabItem.isMacAddress;
	
				if( isValid == true )
				{
					macAddr = new byte[ tabItem.macAddress.length ];
					System.arraycopy( tabItem.macAddress, 0, macAddr, 0, tabItem.macAddress.length );
				}
			}
		}
	
		public final class ScannerIDSector
		{
			public boolean isValid = false;
			public int idType = 0;
			public String scannerID;
	
			ScannerIDSector( FedmBrmTableItem tabItem )
			{
				// idType and scannerID keep their defaults, 0 and null, unless the driver sets
				// isScannerID.
				this.isValid = tabItem.isScannerID;
	
				if( this.isValid == true )
				{
					idType = tabItem.scannerIDType;
					scannerID = new String( tabItem.scannerID );
				}
			}
		}
		
		/**
		 * Holds one antenna's values for RssiSector.getRSSI; unlike IHmTableGroup.RssiItem it has
		 * no antenna status, and its constructor is package-private.
		 */
		public final class RssiItem
		{
		   public byte antNo = 0;
		   public byte RSSI = 0;
		   public int phaseAngle = 0;
		
		   RssiItem( byte antNr, byte rssi, int phase )
		   {
		      antNo = antNr;
		      RSSI = rssi;
		      phaseAngle = phase;
		   }
		}	
		
		//**************************************************************************
		//Unterstrukturen Instanzierung
		//**************************************************************************
		public IDDSector sectorIDD = null;
		/**
		 * Every sector is created for each item, so these references are not null after
		 * construction; a missing part is shown by that sector's isValid flag.
		 */
		public DBSector sectorDB = null;
		public TimeSector sectorTime = null;
		public AntSector sectorAnt = null;
		public InputSector sectorInput = null;
		public DirSector sectorDir = null;
		public RssiSector sectorRssi = null;
		public MacSector sectorMac = null;
		public ScannerIDSector sectorScannerID = null;
		//**************************************************************************
		//Konstruktor
		//**************************************************************************
	
		BrmTableItem( FedmIscReader fedmReader, FedmBrmTableItem tabItem )
		{
	        // Each sector reads only from tabItem and none reads another sector, so the order of
	        // construction does not change the result.
	        sectorIDD = new IDDSector( tabItem );
	        sectorDB = new DBSector( tabItem );
	        sectorTime = new TimeSector( tabItem );
	        sectorAnt = new AntSector( tabItem );
	        sectorInput = new InputSector( tabItem );
	        sectorDir = new DirSector( tabItem );
	        sectorRssi = new RssiSector( tabItem );
	        sectorMac = new MacSector( tabItem );
	        sectorScannerID = new ScannerIDSector( tabItem );
		}
	}
	
}
