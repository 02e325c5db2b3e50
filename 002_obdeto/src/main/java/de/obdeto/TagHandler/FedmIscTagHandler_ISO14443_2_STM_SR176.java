package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * @brief Handler f&uuml;r ISO14443-2 STM SR176 RFID Transponder
 * 
 *        Der Handler liefert die M&ouml;glichkeit RFID Transponder nach dem
 *        Verfahren ISO14443-2 mit dem Chip STM SR176 anzusteuern.
 * 
 */
public class FedmIscTagHandler_ISO14443_2_STM_SR176 extends FedmIscTagHandler_ISO14443_2 {
	/**
	 * @brief Konstruktor. Erzeugt die Tag Handler Instanz.
	 * 
	 * @param iscReader
	 *            Das ISC Reader Objekt
	 * @param tabItem
	 *            Der dem Transponder Tabellen Eintrag
	 * @throws FedmException
	 */	
	public FedmIscTagHandler_ISO14443_2_STM_SR176(FedmIscReader iscReader, FedmIsoTableItem tabItem)
			throws FedmException {
		super(iscReader, TYPE_ISO14443_2_STM_SR176, tabItem);

		// Set unconditionally, replacing any Type A or Type B name chosen by the parent
		// constructors.
		tagName = "ISO 14443-2 Type B : STM SR176";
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
	FedmIscTagHandler_ISO14443_2_STM_SR176(FedmIscReader iscReader, int handlerType, FedmIsoTableItem tabItem) throws FedmException {
		// Subclasses pass their own handlerType. The SR176 name stays unless they overwrite it.
		super(iscReader, handlerType, tabItem);

		tagName = "ISO 14443-2 Type B : STM SR176";
	}
}
