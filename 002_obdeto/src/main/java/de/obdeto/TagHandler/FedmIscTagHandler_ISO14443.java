package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * @brief Handler f&uuml;r ISO14443 RFID Transponder
 * 
 *        Der Handler liefert die M&ouml;glichkeit RFID Transponder nach dem
 *        Verfahren ISO14443 anzusteuern.
 * 
 */
public class FedmIscTagHandler_ISO14443 extends FedmIscTagHandler {
	/**
	 * @brief Konstruktor. Erzeugt die Tag Handler Instanz.
	 * 
	 * @param iscReader
	 *            Das ISC Reader Objekt
	 * @param tabItem
	 *            Der dem Transponder Tabellen Eintrag
	 * @throws FedmException
	 */
	public FedmIscTagHandler_ISO14443(FedmIscReader iscReader, FedmIsoTableItem tabItem) throws FedmException {
		// The public constructor fixes the type to TYPE_ISO14443. The package-private one lets
		// subclasses pass their own type.
		super(iscReader, TYPE_ISO14443, tabItem);

		// Anhand des ISO 14443 Typ-Typs den Tag Namen ermitteln
		if (tabItem.getByteData(134217729) == 4) {
			// Only driver types 4 and 5 get a name. Any other value keeps the empty name set by
			// the base constructor.
			tagName = "ISO 14443 Type A";
		} else if (tabItem.getByteData(134217729) == 5) {
			tagName = "ISO 14443 Type B";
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
	FedmIscTagHandler_ISO14443(FedmIscReader iscReader, int handlerType, FedmIsoTableItem tabItem) throws FedmException {
		super(iscReader, handlerType, tabItem);

		// Anhand des ISO 14443 Typ-Typs den Tag Namen ermitteln
		if (tabItem.getByteData(134217729) == 4) {
			tagName = "ISO 14443 Type A";
		} else if (tabItem.getByteData(134217729) == 5) {
			tagName = "ISO 14443 Type B";
		}
	}

	/**
	 * @brief Liefert den Namen des Herstellers des Transponders.
	 * 
	 * @return Name des Herstellers.
	 */
	public String getManufacturerName() {
		return tabItem.getISO14443AManufacturer();
	}
}
