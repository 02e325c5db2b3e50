/*
 * Passes a FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL2 up the chain from TH_ISO14443_4 to TH_Base
 * unchanged, and declares nothing beyond its constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL2;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_4_MIFARE_Plus_SL2 transponder
 *******************************************************************************/

public class TH_ISO14443_4_MIFARE_Plus_SL2 extends TH_ISO14443_4
{
	public TH_ISO14443_4_MIFARE_Plus_SL2(FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL2 piscTagHandler)
	{
		super(piscTagHandler);
	}
}
