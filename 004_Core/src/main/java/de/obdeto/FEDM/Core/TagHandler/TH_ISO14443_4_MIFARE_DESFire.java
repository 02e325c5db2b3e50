/*
 * Passes a FedmIscTagHandler_ISO14443_4_MIFARE_DESFire up the chain from TH_ISO14443_4 to TH_Base
 * unchanged, and declares nothing beyond its constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4_MIFARE_DESFire;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_4_MIFARE_DESFire transponder
 *******************************************************************************/

public class TH_ISO14443_4_MIFARE_DESFire extends TH_ISO14443_4
{
	public TH_ISO14443_4_MIFARE_DESFire(FedmIscTagHandler_ISO14443_4_MIFARE_DESFire piscTagHandler)
	{
		super(piscTagHandler);
	}
}
