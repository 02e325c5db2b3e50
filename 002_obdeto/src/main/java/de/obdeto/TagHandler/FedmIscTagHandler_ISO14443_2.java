package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * @brief Handler f&uuml;r ISO14443-2 RFID Transponder
 * 
 *        Der Handler liefert die M&ouml;glichkeit RFID Transponder nach dem
 *        Verfahren ISO14443-2 anzusteuern.
 * 
 */
public class FedmIscTagHandler_ISO14443_2 extends FedmIscTagHandler_ISO14443 {
	/**
	 * @brief Konstruktor. Erzeugt die Tag Handler Instanz.
	 * 
	 * @param iscReader
	 *            Das ISC Reader Objekt
	 * @param tabItem
	 *            Der dem Transponder Tabellen Eintrag
	 * @throws FedmException
	 */
	public FedmIscTagHandler_ISO14443_2(FedmIscReader iscReader, FedmIsoTableItem tabItem) throws FedmException {
		// The ISO14443 constructor has already set its own name, which is replaced here for driver
		// types 4 and 5. Other types keep the empty base name.
		super(iscReader, TYPE_ISO14443_2, tabItem);

		// Anhand des ISO 14443 Typ-Typs den Tag Namen ermitteln
		if (tabItem.getByteData(134217729) == 4) {
			tagName = "ISO 14443-2 Type A";
		} else if (tabItem.getByteData(134217729) == 5) {
			tagName = "ISO 14443-2 Type B";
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
	FedmIscTagHandler_ISO14443_2(FedmIscReader iscReader, int handlerType, FedmIsoTableItem tabItem)
			throws FedmException {
		// Subclasses pass their own type here, and their constructors overwrite the name chosen
		// below.
		super(iscReader, handlerType, tabItem);

		// Anhand des ISO 14443 Typ-Typs den Tag Namen ermitteln
		if (tabItem.getByteData(134217729) == 4) {
			tagName = "ISO 14443-2 Type A";
		} else if (tabItem.getByteData(134217729) == 5) {
			tagName = "ISO 14443-2 Type B";
		}
	}
}
