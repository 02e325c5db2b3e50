/*
 * Passes a FedmIscTagHandler_ISO14443_2_STM_SRIxxx up through TH_ISO14443_2 and TH_ISO14443 to
 * TH_Base unchanged, and declares no members beyond its constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_2_STM_SRIxxx;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_2_STM_SRIxxx transponder
 *******************************************************************************/

public class TH_ISO14443_2_STM_SRIxxx extends TH_ISO14443_2
{
	public TH_ISO14443_2_STM_SRIxxx(FedmIscTagHandler_ISO14443_2_STM_SRIxxx piscTagHandler)
	{
		super(piscTagHandler);
	}
}
