package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * @brief Handler f&uuml;r ISO14443-3 RFID Transponder
 * 
 *        Der Handler liefert die M&ouml;glichkeit RFID Transponder nach dem
 *        Verfahren ISO14443-3 anzusteuern.
 * 
 */
public class FedmIscTagHandler_ISO14443_3 extends FedmIscTagHandler_ISO14443_2 {
	/**
	 * @brief Konstruktor. Erzeugt die Tag Handler Instanz.
	 * 
	 * @param iscReader
	 *            Das ISC Reader Objekt
	 * @param tabItem
	 *            Der dem Transponder Tabellen Eintrag
	 * @throws FedmException
	 */
	public FedmIscTagHandler_ISO14443_3(FedmIscReader iscReader, FedmIsoTableItem tabItem) throws FedmException {
		// The ISO 14443 and ISO 14443-2 constructors have already set names. This replaces them
		// for driver types 4 and 5 only.
		super(iscReader, TYPE_ISO14443_3, tabItem);

		// Anhand des ISO 14443 Typ-Typs den Tag Namen ermitteln
		if (tabItem.getByteData(134217729) == 4) {
			tagName = "ISO 14443-3 Type A";
		} else if (tabItem.getByteData(134217729) == 5) {
			tagName = "ISO 14443-3 Type B";
		}
	}

	/**
	 * @brief Konstruktor. Erzeugt die Tag Handler Instanz des übergebenen Typs.
	 * 
	 * @param iscReader
	 *            Das ISC Reader Objekt
	 * @param handlerType
	 *            Der Typ des zu erzeugenden Tag Handlers
	 * @param tabItem
	 *            Der dem Transponder Tabellen Eintrag
	 * @throws FedmException
	 */
	FedmIscTagHandler_ISO14443_3(FedmIscReader iscReader, int handlerType, FedmIsoTableItem tabItem)
			throws FedmException {
		super(iscReader, handlerType, tabItem);

		// Anhand des ISO 14443 Typ-Typs den Tag Namen ermitteln
		if (tabItem.getByteData(134217729) == 4) {
			tagName = "ISO 14443-3 Type A";
		} else if (tabItem.getByteData(134217729) == 5) {
			tagName = "ISO 14443-3 Type B";
		}
	}

	/**
	 * @brief Liefert das ISO14443-3 Protokollinfo-Byte aus dem Tabellen Eintrag.
	 * 
	 * @return Protokollinfo-Byte.
	 */
	public byte getProtocolInfo() {
		// Returns the value held in the table entry and sends no request to the reader.
		return tabItem.protoInfo;
	}

	/**
	 * @brief Liest das Kartenformat aus dem Puffer aus
	 * 
	 * @return CIS-Format
	 */
	public byte getCardInfoFormat() {
		// Reads the reader buffer without sending a request. The value can be passed straight to
		// getCardInfo.
		return iscReader.getByteData(" 03 10 10 06 01 00 00 ");
	}

	/**
	 * @brief Liefert Informationen zur Karte aus dem Puffer
	 * 
	 * Vor der Abfrage muss durch den Befehl Inventory eine Karte erkannt worden
	 * sein.
	 * 
	 * @param cardInfo
	 *            CIS-Format
	 *            <table>
	 *            <tr>
	 *            <td>0</td>
	 *            <td>Information nicht vorhanden</td>
	 *            </tr>
	 * 
	 *            <tr>
	 *            <td>1</td>
	 *            <td>Länge wird aus dem ersten Byte bestimmt</td>
	 *            </tr>
	 * 
	 *            <tr>
	 *            <td>2</td>
	 *            <td>4 Bytes</td>
	 *            </tr>
	 * 
	 *            <tr>
	 *            <td>3</td>
	 *            <td>3 Bytes</td>
	 *            </tr>
	 *
	 *            </table>
	 *
	 * @return Byte-Array mit Informationen. Null bei Fehler.
	 */
	public byte[] getCardInfo(byte cardInfo) {
		int len = 0;
		byte[] erg;
		switch (cardInfo) {
		case 0:
			erg = null;
			break;
		case 1:
			// Format 1 reads a length byte at offset 2051. For a length of 5, 5 + 4 - 1 = 8 bytes
			// are read from 2048, and this includes the length byte itself.
			erg = iscReader.getByteArrayData(2051, 1, 10);

			// A length byte of 0x80 or more is negative as a Java byte, so this returns null.
			if (erg[0] >= 0) {
				len = erg[0] + 4 - 1;
				erg = iscReader.getByteArrayData(2048, len, 10);
			} else {
				erg = null;
			}

			break;
		case 2:
			// Formats 2 and 3 read a fixed 4 or 3 bytes from offset 2048.
			erg = iscReader.getByteArrayData(2048, 4, 10);
			break;
		case 3:
			erg = iscReader.getByteArrayData(2048, 3, 10);
			break;
		default:
			// Unknown formats return null, the same as format 0.
			erg = null;
			break;
		}

		return erg;
	}

	/**
	 * @brief Halt
	 * 
	 * @return Fehlercode; 0 falls kein Fehler
	 */
	public int halt() throws FePortDriverException, FeReaderDriverException, FedmException {
		// halt sends no UID and ignores nonAddressedMode. Mode 0x02 is the value the read and
		// write methods use for a selected transponder.
		iscReader.setData(" 03 10 08 00 01 00 00 ", (byte) 0xC0);

		iscReader.setData(" 03 10 08 01 01 00 00 ", (byte) 0x02);

		return iscReader.sendProtocol((byte) 0xB0);
	}
}
