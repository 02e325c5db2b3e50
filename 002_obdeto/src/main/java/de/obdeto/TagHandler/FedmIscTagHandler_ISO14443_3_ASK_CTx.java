package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * @brief Handler f&uuml;r ISO14443-3 ASK CTx RFID Transponder
 * 
 *        Der Handler liefert die M&ouml;glichkeit RFID Transponder nach dem
 *        Verfahren ISO14443-3 mit dem Chip ASK CTx anzusteuern.
 * 
 */
public class FedmIscTagHandler_ISO14443_3_ASK_CTx extends FedmIscTagHandler_ISO14443_3 {
	/**
	 * @brief Konstruktor. Erzeugt die Tag Handler Instanz.
	 * 
	 * @param iscReader
	 *            Das ISC Reader Objekt
	 * @param tabItem
	 *            Der dem Transponder Tabellen Eintrag
	 * @throws FedmException
	 */
	public FedmIscTagHandler_ISO14443_3_ASK_CTx(FedmIscReader iscReader, FedmIsoTableItem tabItem)
			throws FedmException {
		super(iscReader, TYPE_ISO14443_3_ASK_CTX, tabItem);

		// Fixed name, replacing any Type A or Type B name set by the parent constructors.
		tagName = "ISO 14443-3 ASK CTx";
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
	FedmIscTagHandler_ISO14443_3_ASK_CTx(FedmIscReader iscReader, int handlerType, FedmIsoTableItem tabItem)
			throws FedmException {
		super(iscReader, handlerType, tabItem);

		tagName = "ISO 14443-3 ASK CTx";
	}

	/**
	 * @brief liefert ProductCode des Transponders
	 * 
	 * @return ProductCode des Transponders
	 */
	public byte getProductCode() {
		// These four getters return values held in the table entry and send nothing to the reader.
		return tabItem.productCode;
	}

	/**
	 * @brief liefert FabCode des Transponders
	 * 
	 * @return FabCode des Transponders
	 */
	public byte getFabCode() {
		return tabItem.fabCode;
	}

	/**
	 * @brief liefert AppCode des Transponders
	 * 
	 * @return AppCode des Transponders
	 */
	public byte getAppCode() {
		return tabItem.appCode;
	}

	/**
	 * @brief liefert EmbedderCode des Transponders
	 * 
	 * @return EmbedderCode des Transponders
	 */
	public byte getEmbedderCode() {
		return tabItem.embedderCode;
	}
}
