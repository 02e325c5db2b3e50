package de.obdeto.TagHandler;

import de.obdeto.FeHexConvert;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIscRssiItem;
import de.obdeto.FedmIsoTableItem;

import java.util.HashMap;

/**
 * @brief Handler f&uuml;r generische RFID Transponder
 * 
 *        Der Basis Handler liefert die M&ouml;glichkeit RFID Transponder, die
 *        nicht durch einen bestimmten Transponder Handler unterst&uuml;tzt
 *        werden, anzusteuern.
 * 
 */
public class FedmIscTagHandler {

	/// Konstante f&uuml;r Tags ohne spezielle Unterst&uuml;tzung
	public static final int TYPE_BASIC = 1;

	/// Konstante f&uuml;r Transponder mit dem Verfahren EPC Class 1 Gen 2
	public static final int TYPE_EPC_CLASS1_GEN2 = 10;

	/// Konstante f&uuml;r Transponder mit dem Verfahren ISO 14443
	public static final int TYPE_ISO14443 = 20;

	/// Konstante f&uuml;r Transponder mit dem Verfahren Innovatron
	public static final int TYPE_ISO14443_INNOVATRON = 21;

	/// Konstante f&uuml;r Transponder mit dem Verfahren ISO 14443-2
	public static final int TYPE_ISO14443_2 = 30;

	/// Konstante f&uuml;r Transponder mit dem Chip Innovision Jewel
	public static final int TYPE_ISO14443_2_INNOVISION_JEWEL = 31;

	/// Konstante f&uuml;r Transponder mit dem Chip STM SR176
	public static final int TYPE_ISO14443_2_STM_SR176 = 32;

	/// Konstante f&uuml;r Transponder mit dem Chip STM SRIxxx
	public static final int TYPE_ISO14443_2_STM_SRIxxx = 33;

	/// Konstante f&uuml;r Transponder mit dem Verfahren ISO 14443-3
	public static final int TYPE_ISO14443_3 = 40;

	/// Konstante f&uuml;r Transponder mit dem Chip Infineon MY-D
	public static final int TYPE_ISO14443_3_INFINEON_MY_D = 41;

	/// Konstante f&uuml;r Transponder mit dem Chip Infineon MY-D move
	public static final int TYPE_ISO14443_3_INFINEON_MY_D_MOVE = 42;

	/// Konstante f&uuml;r Transponder mit dem Chip Mifare Classic
	public static final int TYPE_ISO14443_3_MIFARE_CLASSIC = 43;

	/// Konstante f&uuml;r Transponder mit dem Chip Mifare Ultralight
	public static final int TYPE_ISO14443_3_MIFARE_ULTRALIGHT = 44;

	/// Konstante f&uuml;r Transponder mit dem Chip Mifare Plus SL1
	public static final int TYPE_ISO14443_3_MIFARE_PLUS_SL1 = 45;

	/// Konstante f&uuml;r Transponder mit dem Chip Mifare Plus SL2
	public static final int TYPE_ISO14443_3_MIFARE_PLUS_SL2 = 46;

	/// Konstante f&uuml;r Transponder mit dem Chip ASK CTx
	public static final int TYPE_ISO14443_3_ASK_CTX = 47;

	/// Konstante f&uuml;r Transponder mit dem Verfahren ISO 14443-4
	public static final int TYPE_ISO14443_4 = 50;

	/// Konstante f&uuml;r Transponder mit dem Chip Mifare DESFire
	public static final int TYPE_ISO14443_4_MIFARE_DESFIRE = 51;

	/// Konstante f&uuml;r Transponder mit dem Chip Mifare Plus SL1
	public static final int TYPE_ISO14443_4_MIFARE_PLUS_SL1 = 52;

	/// Konstante f&uuml;r Transponder mit dem Chip Mifare Plus SL2
	public static final int TYPE_ISO14443_4_MIFARE_PLUS_SL2 = 53;

	/// Konstante f&uuml;r Transponder mit dem Chip Mifare Plus SL3
	public static final int TYPE_ISO14443_4_MIFARE_PLUS_SL3 = 54;

	/// Konstante f&uuml;r Transponder mit dem Verfahren ISO 18000-3M3
	public static final int TYPE_ISO18000_3M3 = 100;

	/// Konstante f&uuml;r Transponder mit dem Verfahren ISO 15693
	public static final int TYPE_ISO15693 = 0xE0000000;

	/// Konstante f&uuml;r Transponder mit dem Chip STM
	public static final int TYPE_ISO15693_STM = 0xE0020000;

	/// Konstante f&uuml;r Transponder mit dem Chip STM LRI2K
	public static final int TYPE_ISO15693_STM_LRI2K = 0xE0022000;

	/// Konstante f&uuml;r Transponder mit dem Chip STM LRIS2K
	public static final int TYPE_ISO15693_STM_LRIS2K = 0xE0020280;

	/// Konstante f&uuml;r Transponder mit dem Chip STM LRIS64K
	public static final int TYPE_ISO15693_STM_LRIS64K = 0xE0020440;

	/// Konstante f&uuml;r Transponder mit dem Chip STM M24LR64R
	public static final int TYPE_ISO15693_STM_M24LR64R = 0xE00202C0;

	/// Konstante f&uuml;r Transponder mit dem Chip STM M24LRxxER
	public static final int TYPE_ISO15693_STM_M24LRxxER = 0xE00205C0;

	/// Konstante f&uuml;r Transponder mit dem Chip STM ST25DVxxK
	public static final int TYPE_ISO15693_STM_ST25DVxxK = 0xE0022400;

	/// Konstante f&uuml;r Transponder mit dem Chip NXP
	public static final int TYPE_ISO15693_NXP = 0xE0040000;

	/// Konstante f&uuml;r Transponder mit dem Chip NXP icode SLI
	public static final int TYPE_ISO15693_NXP_ICODE_SLI = 0xE0040100;

	/// Konstante f&uuml;r Transponder mit dem Chip NXP icode SLI-L
	public static final int TYPE_ISO15693_NXP_ICODE_SLI_L = 0xE0040300;

	/// Konstante f&uuml;r Transponder mit dem Chip NXP icode SLI-S
	public static final int TYPE_ISO15693_NXP_ICODE_SLI_S = 0xE0040200;

	/// Konstante f&uuml;r Transponder mit dem Chip NXP icode SLIx
	public static final int TYPE_ISO15693_NXP_ICODE_SLIX = 0xE0040110;

	/// Konstante f&uuml;r Transponder mit dem Chip NXP icode SLIx2
	public static final int TYPE_ISO15693_NXP_ICODE_SLIX2 = 0xE0040108;

	/// Konstante f&uuml;r Transponder mit dem Chip NXP icode SLIx-L
	public static final int TYPE_ISO15693_NXP_ICODE_SLIX_L = 0xE0040310;

	/// Konstante f&uuml;r Transponder mit dem Chip NXP icode SLIx-S
	public static final int TYPE_ISO15693_NXP_ICODE_SLIX_S = 0xE0040210;

	/// Konstante f&uuml;r Transponder mit dem Chip NXP icode DNA
	public static final int TYPE_ISO15693_NXP_ICODE_DNA = 0xE0040118;

	/// Konstante f&uuml;r Transponder mit dem Chip Infineon
	public static final int TYPE_ISO15693_Infineon = 0xE0050000;

	/// Konstante f&uuml;r Transponder mit dem Chip Infineon my-d
	public static final int TYPE_ISO15693_Infineon_my_d = 0xE005FFFF;

	/// Konstante f&uuml;r Transponder mit dem Chip TI
	public static final int TYPE_ISO15693_TI = 0xE0070000;

	/// Konstante f&uuml;r Transponder mit dem Chip TI Tag-it HFI Pro
	public static final int TYPE_ISO15693_TI_Tag_it_HFI_Pro = 0xE007E000;

	/// Konstante f&uuml;r Transponder mit dem Chip TI Tag-it HFI Plus
	public static final int TYPE_ISO15693_TI_Tag_it_HFI_Plus = 0xE0078000;

	/// Konstante f&uuml;r Transponder mit dem Chip Fujitsu
	public static final int TYPE_ISO15693_Fujitsu = 0xE0080000;

	/// Konstante f&uuml;r Transponder mit dem Chip Fujitsu MB89R1xx
	public static final int TYPE_ISO15693_Fujitsu_MB89R1xx = 0xE0080001;

	/// Konstante f&uuml;r Transponder mit dem Chip EM
	public static final int TYPE_ISO15693_EM = 0xE0160000;

	/// Konstante f&uuml;r Transponder mit dem Chip EM 4034
	public static final int TYPE_ISO15693_EM_4034 = 0xE0160004;

	/// Fehlercode des letzten ISO Befehls
	byte ISOErrorCode = 0;

	/// Variable fuer letzten Fehler-Eintrag in Error-DB
	int errorDBAddress = 0;

	/// Referenz auf FedmIscReader Object
	FedmIscReader iscReader = null;

	/// der zum Handler gehoerige Eintrag in der Transponderliste des
	/// Lesers!
	FedmIsoTableItem tabItem = null;

	/// Der Handler-Typ
	int tagHandlerType = 0;

	/// generische Tag Bezeichnung
	String tagName = "";

	/// Kennzeichen ob der TagHandler im nicht addressierten Modus arbeiten muss
	public boolean nonAddressedMode = false;

	/**
	 * @brief Konstruktor. Erzeugt die Tag Handler Instanz des übergebenen Typs
	 *        aus dem Eintrag tabItem des Reader Objects iscReader.
	 * 
	 * @param iscReader
	 *            Das ISC Reader Objekt
	 * @param tagHandlerType
	 *            Der Typ des zu erzeugenden Tag Handlers
	 * @param tabItem
	 *            Der Transponder Tabellen Eintrag
	 * @throws FedmException
	 *             wenn tabItem oder iscReader null ist.
	 */
	public FedmIscTagHandler(FedmIscReader iscReader, int tagHandlerType, FedmIsoTableItem tabItem)
			throws FedmException {
		// tabItem is checked before iscReader, so when both are null the message names tabItem.
		// Both cases throw with code -121, and nothing is stored until both checks pass.
		if (tabItem == null) {
			throw new FedmException("tabItem object is null!", -121);
		}

		if (iscReader == null) {
			throw new FedmException("iscReader object is null!", -121);
		}

		this.iscReader = iscReader;

		this.tagHandlerType = tagHandlerType;
		this.tabItem = tabItem;

		// Generic handlers keep this empty name. Subclass constructors overwrite it after this
		// constructor returns.
		this.tagName = ""; // generisch

		// init() is public and can be overridden. An override runs here, before the subclass
		// constructor body and its field initialisers.
		init();
	}

	/**
	 * @brief Initialisiert den Transponder Handler
	 * 
	 * Init setzt den ISO Fehlercode und die Fehlerspeicher-Adresse zurück.
	 * 
	 */
	public void init() {
		// Resets only the error state. nonAddressedMode, the handler type and the table entry keep
		// their values.
		ISOErrorCode = 0;

		errorDBAddress = 0;
	}

	/**
	 * @brief Liefert einen Fehlercode des zuletzt ausgeführten ISO Befehls
	 * 
	 * @return Fehler-Code bei einem Fehler; sonst 0
	 */
	public byte getLastISOErrorCode() {
		return ISOErrorCode;
	}

	/**
	 * @brief Liefert die Fehlerspeicher-Adresse des letzten Fehlers der ISO
	 *        Befehls-Ausführung
	 * 
	 * @return Adresse im Fehlerspeicher bei Fehler; sonst 0
	 */
	public int GetLastErrorDBAddress() {
		// writeMultipleBlocks sets this only when the reader returns status 0x03. Any other result
		// leaves the earlier value until init() runs.
		return errorDBAddress;
	}

	/**
	 * @brief Liefert den FEDM Transponder Handler Typ.
	 * 
	 * Anhand des Handler-Typs kann festgestellt werden, welcher FedmTagHandler
	 * verwendet wird.
	 * 
	 * @return FedmTagHandler-Typ
	 */
	public int getTagHandlerType() {
		return tagHandlerType;
	}

	/**
	 * @brief Liefert den ISO-Tag-Driver Typ aus dem Tabellen Eintrag.
	 * 
	 * @return ISO Tag-Driver-Typ
	 */
	public int getTagDriverType() {
		// This is the same table key the ISO 14443 handlers compare with 4 and 5 to choose the
		// Type A or Type B name.
		return tabItem.getByteData(134217729);
	}

	/**
	 * @brief Liefert den Tag-Typ als String
	 * 
	 * @return Tagname als String
	 */
	public String getTagName() {
		return tagName;
	}

	/**
	 * @brief Liefert die Seriennummer des Transponders
	 * 
	 * @return Hexstring der UID
	 */
	public String getUid() {
		// These UID bytes are also sent as the address when a read or write runs in addressed
		// mode.
		return FeHexConvert.byteArrayToHexString(tabItem.getByteArrayData(134217730));
	}

	/**
	 * @brief Liefert die Liste der RSSI Informationen
	 * 
	 * @return RSSI-Informationen des Tabellen Eintrags
	 */
	public HashMap<Integer, FedmIscRssiItem> getRSSI() throws Exception {
		return tabItem.getRSSI();
	}

	/**
	 * @brief Liest mehrere Blöcke eines Transponders aus
	 * 
	 * @param firstBlock
	 *            Adresse des ersten zu lesenden Blocks
	 * @param blockCount
	 *            Anzahl der zu lesenden Blöcke
	 * @param result
	 *            Ergebnis-Objekt für Blockgröße und Daten
	 * 
	 * @return Fehlercode; 0 falls kein Fehler
	 */
	public int readMultipleBlocks(int firstBlock, int blockCount, FedmIscTagHandler_Result result)
			throws FePortDriverException, FeReaderDriverException, FedmException {
		// Cleared first, so on any nonzero status the caller sees blockSize 0 and data null rather
		// than values from an earlier call.
		result.blockSize = 0;
		result.data = null;

		// Resets the mode value to 0 before the address mode and flags for this request are set on
		// the shared reader.
		iscReader.setData(" 03 10 08 01 01 00 00 ", (byte) 0x00);

		// nonAddressedMode takes precedence over the selected flag. Mode 0x00 sends no UID, 0x02
		// targets the selected transponder without a UID, and 0x01 sends the UID from the table
		// entry.
		if (nonAddressedMode) {
			iscReader.setData(" 03 10 08 01 01 00 03 ", (byte) 0x00);
		} else {
			if (tabItem.getBooleanData(-2147483646)) {
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte) 0x02);
			} else {
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte) 0x01);
				iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(134217730));
			}
		}
		// Block numbers are passed as given. Reads get no range check, and a blockCount of 0 is
		// still sent.
		iscReader.setData(" 03 10 09 03 01 00 00 ", firstBlock);
		iscReader.setData(" 03 10 09 04 01 00 00 ", blockCount);
		iscReader.setData(" 03 10 08 00 01 00 00 ", (byte) 0x23);

		// Any nonzero status leaves result as it was cleared above.
		int errorCode = iscReader.sendProtocol((byte) 0xB0);

		if (errorCode == 0) {
			// The data are read back from this transponder's row of the reader table. data holds
			// blockCount blocks starting at firstBlock.
			result.blockSize = iscReader.getByteTableData(tabItem.tabIndex, 0x02, 67108868);
			result.data = iscReader.getByteArrayTableData(tabItem.tabIndex, 0x02, 67108865, firstBlock,
					blockCount);
		}

		return errorCode;
	}

	/**
	 * @brief Liest mehrere Blöcke eines Transponders samt Security-Status aus
	 * 
	 * @param firstBlock
	 *            Adresse des ersten zu lesenden Blocks
	 * @param blockCount
	 *            Anzahl der zu lesenden Blöcke
	 * @param result
	 *            Ergebnis-Objekt für Blockgröße, Security-Status und Daten
	 * 
	 * @return Fehlercode; 0 falls kein Fehler
	 */
	public int readMultipleBlocksWithSecStatus(int firstBlock, int blockCount, FedmIscTagHandler_Result result)
			throws FePortDriverException, FeReaderDriverException, FedmException {
		// As in readMultipleBlocks, all three outputs are cleared, so a failed call returns
		// blockSize 0 and null arrays.
		result.blockSize = 0;
		result.securityStatus = null;
		result.data = null;

		iscReader.setData(" 03 10 08 01 01 00 00 ", (byte) 0x00);

		// Requests the security status along with the data. This is set after the mode reset, and
		// readMultipleBlocks does not set it.
		iscReader.setData(" 03 10 08 01 01 03 01 ", true);

		if (nonAddressedMode) {
			iscReader.setData(" 03 10 08 01 01 00 03 ", (byte) 0x00);
		} else {
			if (tabItem.getBooleanData(-2147483646)) {
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte) 0x02);
			} else {
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte) 0x01);
				iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(134217730));
			}
		}

		iscReader.setData(" 03 10 09 03 01 00 00 ", firstBlock);
		iscReader.setData(" 03 10 09 04 01 00 00 ", blockCount);
		iscReader.setData(" 03 10 08 00 01 00 00 ", (byte) 0x23);

		int errorCode = iscReader.sendProtocol((byte) 0xB0);

		if (errorCode == 0) {
			result.blockSize = iscReader.getByteTableData(tabItem.tabIndex, 0x02, 67108868);
			// securityStatus and data cover the same blocks, firstBlock to firstBlock + blockCount
			// - 1.
			result.securityStatus = iscReader.getByteArrayTableData(tabItem.tabIndex, 0x02, 67108867,
					firstBlock, blockCount);
			result.data = iscReader.getByteArrayTableData(tabItem.tabIndex, 0x02, 67108865, firstBlock,
					blockCount);
		}

		return errorCode;
	}

	/**
	 * @brief Beschreibt mehrere Blöcke eines Transponders
	 * 
	 * @param firstBlock
	 *            Adresse des ersten Blocks
	 * @param blockCount
	 *            Anzahl der zu schreibenden Blöcke
	 * @param blockSize
	 *            Größe eines Blocks in Byte
	 * @param data
	 *            vom Benutzer übergebenes Datenfeld
	 * @return Fehlercode; 0 falls kein Fehler, -104 wenn der Bereich außerhalb
	 *         des Speichers liegt
	 */
	public int writeMultipleBlocks(int firstBlock, int blockCount, int blockSize, byte[] data)
			throws FePortDriverException, FeReaderDriverException, FedmException {
		// Checked before any reader field is written, so a null array leaves the reader request
		// untouched.
		if (data == null) {
			throw new FedmException("Data object is null!", -121);
		}

		/* Prüfung, ob Adressierung im Speicherbereich liegt */
		if ((blockSize * (firstBlock + blockCount)) > tabItem.getByteArraySize(67108866)) {
			// The end of the range must fit the memory size of the table entry. For example,
			// blockSize 4, firstBlock 10 and blockCount 6 need 64 bytes, so a 60-byte area returns
			// -104 and nothing is sent.
			return -104;
		}

		// Uses the same address-mode selection as the read methods.
		iscReader.setData(" 03 10 08 01 01 00 00 ", (byte) 0x00);

		if (nonAddressedMode) {
			iscReader.setData(" 03 10 08 01 01 00 03 ", (byte) 0x00);
		} else {
			if (tabItem.getBooleanData(-2147483646)) {
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte) 0x02);
			} else {
				iscReader.setData(" 03 10 08 01 01 00 03 ", (byte) 0x01);
				iscReader.setData("03 10 110 00 96 00 00", tabItem.getByteArrayData(134217730));
			}
		}

		iscReader.setData(" 03 10 09 03 01 00 00 ", firstBlock);
		iscReader.setData(" 03 10 09 04 01 00 00 ", blockCount);
		// The caller's block size goes both into the request and into the table row. A size
		// reported by an earlier read is not used.
		iscReader.setData(" 03 10 09 05 01 00 00 ", blockSize);
		iscReader.setData(" 03 10 08 00 01 00 00 ", (byte) 0x24);

		iscReader.setTableData(tabItem.tabIndex, 0x02, 67108868, blockSize);
		// The data must be in the table row before sendProtocol is called.
		iscReader.setTableData(tabItem.tabIndex, 0x02, 67108866, firstBlock, blockCount, blockSize, data);

		int errorCode = iscReader.sendProtocol((byte) 0xB0);

		// Only status 0x03 records an error-memory address. Any other status, including 0, leaves
		// errorDBAddress unchanged.
		if (errorCode == 0x03) {
			errorDBAddress = iscReader.getIntegerData(" 03 10 10 04 02 00 00 ");
		}

		return errorCode;
	}

	/**
	 * @brief Liefert den Tabellenindex
	 * 
	 * @return TabIndex
	 */
	public int getTabIndex() {
		return tabItem.tabIndex;
	}

	/**
	 * @brief Liefert Referenz auf tabItem
	 * 
	 * @return Liefert Referenz auf tabItem
	 */
	public FedmIsoTableItem getTabItem() {
		return tabItem;
	}

	/**
	 * @brief liefert Referenz auf FedmIscReader
	 * 
	 * @return Referenz auf iscReader
	 */
	public FedmIscReader getReader() {
		return iscReader;
	}

	/**
	 * @brief Liefert Information ob Transponder selektiert ist
	 * 
	 * @return true bei selektiertem Transponder
	 */
	public boolean isSelected() {
		// This is the same flag that selects mode 0x02 in the read and write methods.
		return tabItem.getBooleanData(-2147483646);
	}
}
