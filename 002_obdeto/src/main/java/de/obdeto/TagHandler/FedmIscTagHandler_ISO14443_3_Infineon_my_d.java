package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * @brief Handler f&uuml;r ISO14443-3 Infineon my-d RFID Transponder
 * 
 *        Der Handler liefert die M&ouml;glichkeit RFID Transponder nach dem
 *        Verfahren ISO14443-3 mit dem Chip Infineon my-d anzusteuern.
 * 
 */
public class FedmIscTagHandler_ISO14443_3_Infineon_my_d extends FedmIscTagHandler_ISO14443_3 {
	/**
	 * @brief Konstruktor. Erzeugt die Tag Handler Instanz.
	 * 
	 * @param iscReader
	 *            Das ISC Reader Objekt
	 * @param tabItem
	 *            Der dem Transponder Tabellen Eintrag
	 * @throws FedmException
	 */
	public FedmIscTagHandler_ISO14443_3_Infineon_my_d(FedmIscReader iscReader, FedmIsoTableItem tabItem)
			throws FedmException {
		super(iscReader, TYPE_ISO14443_3_INFINEON_MY_D, tabItem);

		// Fixed name, replacing the ISO 14443-3 name chosen by the parent constructors.
		tagName = "ISO 14443-3 Type A : Infineon my-d";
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
	FedmIscTagHandler_ISO14443_3_Infineon_my_d(FedmIscReader iscReader, int handlerType, FedmIsoTableItem tabItem)
			throws FedmException {
		super(iscReader, handlerType, tabItem);

		tagName = "ISO 14443-3 Type A : Infineon my-d";
	}	

	/**
	 * @brief Authentifizierung am Transponder
	 * 
	 * @param addr_msb
	 *            MSB Adresse 
	 * @param addr_lsb
	 *            LSB Adresse
	 * @param key_a_b
	 *            Key A/B
	 * @param key
	 *            Key
	 * @return Fehlercode; 0 falls kein Fehler
	 */	
	public int authent(byte addr_msb, byte addr_lsb, byte key_a_b, byte key) throws FePortDriverException, FeReaderDriverException, FedmException {
		// Authentication writes its own request fields and sends 0xB2, not 0xB0 like the block
		// commands.
		iscReader.setData(" 03 10 14 00 01 00 00 ", (byte) 0xB1);

		iscReader.setData(" 03 10 14 01 01 00 00 ", (byte) 0x02);

		// The address is given as two bytes, MSB and LSB. All six fields are written on every
		// call, so nothing from an earlier authentication is reused.
		iscReader.setData(" 03 10 16 00 01 00 00 ", addr_msb);
		iscReader.setData(" 03 10 16 02 01 00 00 ", addr_lsb);

		iscReader.setData(" 03 10 16 03 01 00 00 ", key_a_b);
		iscReader.setData(" 03 10 16 01 01 00 00 ", key);

		// The status is returned directly. ISOErrorCode and errorDBAddress are left unchanged.
		return iscReader.sendProtocol((byte) 0xB2);
	}
}
