/*
 * Passes a FedmIscTagHandler_ISO14443_2_Innovision_Jewel up through TH_ISO14443_2 and TH_ISO14443
 * to TH_Base unchanged, and declares no members beyond its constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_2_Innovision_Jewel;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_2_Innovision_Jewel transponder
 *******************************************************************************/

public class TH_ISO14443_2_Innovision_Jewel extends TH_ISO14443_2
{
	public TH_ISO14443_2_Innovision_Jewel(FedmIscTagHandler_ISO14443_2_Innovision_Jewel piscTagHandler)
	{
		super(piscTagHandler);
	}
}
