/*
 * Hands a FedmIscTagHandler_ISO15693_Fujitsu to the TH_ISO15693 constructor, and is the parent of
 * TH_ISO15693_Fujitsu_MB89R1xx. It declares no members of its own.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Fujitsu;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_Fujitsu transponder
 *******************************************************************************/

public class TH_ISO15693_Fujitsu extends TH_ISO15693
{
	public TH_ISO15693_Fujitsu(FedmIscTagHandler_ISO15693_Fujitsu piscTagHandler)
	{
		super(piscTagHandler);
	}
}
