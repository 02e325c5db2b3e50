/*
 * Passes a FedmIscTagHandler_ISO14443_3_Infineon_my_d up the chain from TH_ISO14443_3 to TH_Base
 * unchanged, and declares nothing beyond its constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_Infineon_my_d;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_3_Infineon_my_d transponder
 *******************************************************************************/

public class TH_ISO14443_3_Infineon_my_d extends TH_ISO14443_3
{
	public TH_ISO14443_3_Infineon_my_d(FedmIscTagHandler_ISO14443_3_Infineon_my_d piscTagHandler)
	{
		super(piscTagHandler);
	}
}
