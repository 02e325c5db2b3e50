/*
 * Passes a FedmIscTagHandler_ISO15693_EM_4034 through TH_ISO15693_EM to the TH_ISO15693
 * constructor unchanged, and declares nothing beyond its constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_EM_4034;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_EM_4034 transponder
 *******************************************************************************/

public class TH_ISO15693_EM_4034 extends TH_ISO15693_EM
{
	public TH_ISO15693_EM_4034(FedmIscTagHandler_ISO15693_EM_4034 piscTagHandler)
	{
		super(piscTagHandler);
	}
}
