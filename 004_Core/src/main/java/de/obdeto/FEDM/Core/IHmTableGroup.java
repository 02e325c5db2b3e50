package de.obdeto.FEDM.Core;

import de.obdeto.FEDM.Core.Utility.HexConvert;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIscRssiItem;
import de.obdeto.FedmIsoTableItem;

import java.util.HashMap;

/**
 * Wraps table 2 of the reader driver, the host mode table, and turns driver exceptions into
 * FeException.
 */
public class IHmTableGroup
{
	//Memberdaten HMtable
	private FedmIscReader m_Reader = null;

	//Konstruktor
	IHmTableGroup( FedmIscReader fedmReader )
	{
		m_Reader = fedmReader;
	}

	//************************************************************************** 
	//Tabelleneigenschaften API
	//************************************************************************** 

	/**
	 * Setzt die Dynamische Gr§§e der Tabelle, die Tabelle bleibt erhalten.
	 * @param maxSize max EintragsgrŲ§e
	 * @return 0 bei Erfolg
	 * @throws FeException
	 */
	public int setSize( int maxSize ) throws FeException
	{
		try
		{
			// Tabelle 2: HM-Tabelle
			m_Reader.setTableSize( 2, maxSize );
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
	 * @param rssiCount RSSI Anzahl
	 * @param dbSize DaBa GrŲ§e
	 * @return 0 bei Erfolg
	 * @throws FeException
	 */
	public int setSize( int maxSize, int maxChunks, int chunkSize, int rssiCount, int dbSize ) throws FeException
	{
		try
		{
			m_Reader.setTableSize( 2, maxSize, maxChunks, chunkSize, rssiCount, dbSize );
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
			return m_Reader.getTableSize( 2 );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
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
			return m_Reader.getTableLength( 2 );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
	}

	/**
	 * Setzt die Tabellenl„nge.
	 * @param withTagInfoFlags
	 * @return Ergebnis von setTableLength
	 * @throws FeException
	 */
	public int setLength( int withTagInfoFlags ) throws FeException
	{
		try
		{
			return m_Reader.setTableLength( 2, withTagInfoFlags );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
	}

	/**
	 * LŲscht die EintrŠge der HM-Tabelle.
	 * @return Ergebnis von deleteTable
	 * @throws FeException
	 */
	public int reset() throws FeException
	{
		try
		{
			return m_Reader.deleteTable( 2 );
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
	 * den selektierten Tabellen-Eintrag aus der HM-Tabelle lesen
	 * @return der gefundene selektierte Eintrag
	 * @throws FeException wenn kein selektierter Eintrag gefunden wurde
	 */
	public HmTableItem getSelectedItem() throws FeException
	{
		int index = 0;

		try
		{
			// Searches table 2 from index 0 for the entry whose selected flag is true; a negative
			// result means none was found and is thrown as an error here.
			index = m_Reader.findTableIndex( 0, 2, -2147483646, true );

			if( index < 0 )
				throw new FeException( ErrorCode.getErrorText( index ), index );

			return getItemByIndex( index );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
	}

	/**
	* den Index vom selektierten Tabellen-Eintrag aus der HM-Tabelle holen:
	 * @return index:			Index im vom selektierten Eintrag<br>
	 * @throws FeException
	 */
	public int getSelectedIndex() throws FeException
	{
		try
		{
			// Unlike getSelectedItem, a negative index is returned to the caller rather than
			// thrown.
			return m_Reader.findTableIndex( 0, 2, -2147483646, true );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
	}
	
	/**
	 * den ersten Tabelleneintrag suchen mit dem IDD, wenn IDD vorhanden
	 * @param idd IDD des Transponders
	 * @return der gefundene Eintrag, null wenn nicht gefunden
	 * @throws FeException
	 */
	public HmTableItem getItemByIDD( String idd ) throws FeException
	{
		try
		{
			// The IDD is passed as a hex string; a negative index means no match and gives null
			// instead of an exception.
			int index = m_Reader.findTableIndex( 0, 2, 134217730, idd );
			if( index < 0 )
				return null;

			return getItemByIndex( index );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
	}
	  
	/**
	 * Den Index des ersten Tabelleneintrages finden mit dem IDD, wenn IDD vorhanden
	 * @param idd IDD des Transponders
	 * @return Index des Tabelleneintrages, negativ wenn der Eintrag nicht gefunden wurde
	 * @throws FeException
	 */
	public int getIndexByIDD( String idd ) throws FeException
	{
		try
		{
			// The negative result for no match is passed through unchanged.
			return m_Reader.findTableIndex( 0, 2, 134217730, idd );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
	}

	/**
	 * Einen Eintrag mit Index aus der Tabelle holen.
	 * @param index
	 * @return Ein Tabelleneintrag
	 * @throws FeException
	 */
	public HmTableItem getItemByIndex( int index ) throws FeException
	{
		HmTableItem item = null;
		FedmIsoTableItem fedmTableItem = null;
		
		try
		{
			fedmTableItem = (FedmIsoTableItem)m_Reader.getTableItem( index, 2 );
           	// The item is a copy of the driver entry taken at this moment.
           	item = new HmTableItem( fedmTableItem );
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
	public final class HmTableItem
	{
		//Security Status Info if available
		public byte[] secStatus = null;
	
		//Public Data
		public byte[] txDB = null;
		public byte[] rxDB = null;
	
		public byte[] txDB_EpcBank = null;
		public byte[] rxDB_EpcBank = null;
		public byte[] txDB_TidBank = null;
		public byte[] rxDB_TidBank = null;
		  
		public byte[] txDB_ResBank = null;
		public byte[] rxDB_ResBank = null;  
	
		//TransponderParameters
		public byte flags = 0;
		public byte trType = 0;
		public byte[] IDD = null;  						// Bei M2M Zeriodsystem und EPC-Tags ist IDD kein FEDM IDD
		public byte DsfID = 0;							// ISO15693 DsfID
		public byte chipID = 0;							// Chip ID
		public byte optInfo = 0;						// Option info
		public byte trInfo = 0;							// Transponder Info
		public byte protoInfo = 0;						// Protokoll Info
		public byte IDDT = 0;  							// nur bei IDD und EPC Protokoll gŁltig
		public byte[] class1Gen2PC = null; 				// EPC PC + ggf XPC_W1
		public byte[] class1Gen2XPC_W1 = null; 			// EPC PC + ggf XPC_W1
		public byte AFI = 0; 							// ISO15693 AFI
		public int memSize = 0;						// Tr Speicher Grš§e
		public byte ICRef = 0; 							// Byte 4 of GetSystemInformation protocol
		public byte dbSize = 0;							// Block Grš§e - Nicht ISO15693 nur Bit 0-3 Angabe 2^blockSize
		public byte FSCI = 0; 							// Byte 5 of GetApplicationData protocol
		public byte FWI = 0; 							// Only for ISO14443-4 Transponder: Byte 6 of ATS (max. FWI = 255)
		public byte DSI = 0; 							// Only for ISO14443-4 Transponder: Byte 7 of ATS
		public byte DRI = 0; 							// Only for ISO14443-4 Transponder: Byte 7 of ATS
		public byte NAD = 0; 							// Only for ISO14443-4 Transponder: Byte 8 of ATS
		public byte CID = 0; 							// Only for ISO14443-4 Transponder: Byte 8 of ATS
	
		//Flags Information
		public boolean isIDD = false;
		public boolean isAFI = false;
		public boolean isSysInfo = false;
		public boolean isISO14443_4Info = false;
		public boolean isRSSI = false;
		public boolean isDBSizeSet = false;
		public boolean isSelected = false;
	
		//Reference Object
		FedmIsoTableItem m_TabItem = null;
	
		//**************************************************************************
		//Konstruktor
		//**************************************************************************
		HmTableItem( FedmIsoTableItem tabItem )
		{
			this.m_TabItem = tabItem;
	
			this.isIDD = tabItem.isUid;
			this.isAFI = tabItem.isAFI;
			this.isSysInfo = tabItem.isSysInfo;
			this.isISO14443_4Info = tabItem.isISO14443_4Info;
			this.isRSSI = tabItem.isRSSI;
			this.isDBSizeSet = tabItem.isBlockSizeSet;
			this.isSelected = tabItem.isSelected;
	
			this.flags = tabItem.flags;
			this.trType = tabItem.transponderType;
			this.DsfID = tabItem.DsfID;
			this.chipID = tabItem.chipID;
			this.optInfo = tabItem.optInfo;
			this.trInfo = tabItem.trInfo;
			this.protoInfo = tabItem.protoInfo;
			this.IDDT = tabItem.IDDT;
			this.AFI = tabItem.AFI;
			this.memSize = tabItem.memSize;
			this.ICRef = tabItem.ICRef;
			this.dbSize = tabItem.blockSize;
			this.FSCI = tabItem.FSCI;
			this.FWI = tabItem.FWI;
			this.DSI = tabItem.DSI;
			this.DRI = tabItem.DRI;
			this.NAD = tabItem.NAD;
			this.CID = tabItem.CID; 
																									//Transponder IDD
			if( this.isIDD == true )
			{
				// Bei M2M Zeriodsystem und EPC-Tags ist IDD kein FEDM IDD
				IDD = new byte[ tabItem.uid.length ];
				System.arraycopy( tabItem.uid, 0, IDD, 0, tabItem.uid.length );
	
				// EPC Transponder
				if( trType == -124 || trType == 9 )
				{
					class1Gen2PC = new byte[ tabItem.class1Gen2PC.length ];
					System.arraycopy( tabItem.class1Gen2PC, 0, class1Gen2PC, 0, tabItem.class1Gen2PC.length );
	
					class1Gen2XPC_W1 = new byte[ tabItem.class1Gen2XPC_W1.length ];
					System.arraycopy( tabItem.class1Gen2XPC_W1, 0, class1Gen2XPC_W1, 0, tabItem.class1Gen2XPC_W1.length );
				}
			}
		
			//Sicherheits Status
			secStatus = new byte[ tabItem.securityStatus.length ];
			System.arraycopy( tabItem.securityStatus, 0, secStatus, 0, tabItem.securityStatus.length );
	
			//Daten
			txDB = new byte[ tabItem.txPubData.length ];
			System.arraycopy( tabItem.txPubData, 0, txDB, 0, tabItem.txPubData.length );
	
			rxDB = new byte[ tabItem.rxPubData.length ];
			System.arraycopy( tabItem.rxPubData, 0, rxDB, 0, tabItem.rxPubData.length );
	
			txDB_EpcBank = new byte[ tabItem.txDB_EpcBank.length ];
			System.arraycopy( tabItem.txDB_EpcBank, 0, txDB_EpcBank, 0, tabItem.txDB_EpcBank.length );
	
			rxDB_EpcBank = new byte[ tabItem.rxDB_EpcBank.length ];
			System.arraycopy( tabItem.rxDB_EpcBank, 0, rxDB_EpcBank, 0, tabItem.rxDB_EpcBank.length );
	
			txDB_TidBank = new byte[ tabItem.txDB_TidBank.length ];
			System.arraycopy( tabItem.txDB_TidBank, 0, txDB_TidBank, 0, tabItem.txDB_TidBank.length );
	
			rxDB_TidBank = new byte[ tabItem.rxDB_TidBank.length ];
			System.arraycopy( tabItem.rxDB_TidBank, 0, rxDB_TidBank, 0, tabItem.rxDB_TidBank.length );
	
			// Reserved bank
			txDB_ResBank = new byte[ tabItem.txDB_ResBank.length ];
			System.arraycopy( tabItem.txDB_ResBank, 0, txDB_ResBank, 0, tabItem.txDB_ResBank.length );

			rxDB_ResBank = new byte[ tabItem.rxDB_ResBank.length ];
			System.arraycopy( tabItem.rxDB_ResBank, 0, rxDB_ResBank, 0, tabItem.rxDB_ResBank.length );
		}
		
		//**************************************************************************
		//Funktionen
		//**************************************************************************
		public String getIDD()
		{
			String idd = "";
			// There is no validity check here, unlike the BRM variant, so isIDD should be tested
			// before calling when no IDD may be present.
			idd = HexConvert.byteArrayToHexString( IDD );
	
			return idd;
		}
	
		public String getISO15693Manufacturer()
		{
			return this.m_TabItem.getISO15693Manufacturer();
		}
		
		public String getISO14443AManufacturer()
		{
			return this.m_TabItem.getISO14443AManufacturer();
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
			// Only valid for EPC transponders; class1Gen2PC is null for other types and this then
			// throws.
			if( (this.class1Gen2PC[0] & 2 ) > 0)
				return true;
			else
				return false;
		}
		
		   public HashMap<Integer, RssiItem> getRSSI() throws Exception
		   {
			   FedmIscRssiItem tempRssiItem = null;
			   RssiItem rssiItem = null;
			   HashMap<Integer, RssiItem> outRssiItem = new HashMap<Integer, RssiItem>();
			   HashMap<Integer, de.obdeto.FedmIscRssiItem> inRssiItem = new HashMap<Integer, de.obdeto.FedmIscRssiItem>();
			   
			   inRssiItem = m_TabItem.getRSSI();
			   // Only keys 1 to 3 are read from the driver map; the result is keyed by each
			   // entry's own antenna number, so two entries with the same antenna keep only the
			   // later one.
			   for( Integer ind = 1; ind<4; ind++ )
			   {
				   tempRssiItem = inRssiItem.get( ind );
				   if( tempRssiItem != null )
				   {
					  rssiItem = new RssiItem( tempRssiItem.antennaNumber, tempRssiItem.antennaStatus,
							  tempRssiItem.RSSI, tempRssiItem.phaseAngle );
					  outRssiItem.put( new Integer(tempRssiItem.antennaNumber), rssiItem );
				   }
			   }
			   
			   return outRssiItem;
		   }
	}
	
	/**
	 * Unlike the BRM variant this item also carries the antenna status.
	 */
	public final class RssiItem
	{
		public byte antNo = 0;
		public byte antStatus = 0;
		public byte RSSI = 0;
		public int phaseAngle = 0;
	
		public RssiItem( byte antNr, byte status, byte rssi, int phase )
		{
			antNo = antNr;
			antStatus = status;
			RSSI = rssi;
			phaseAngle = phase;
		}
	}
	
}
