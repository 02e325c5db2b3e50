/*
 * Hands a FedmIscTagHandler_ISO14443_EM to the TH_ISO15693 constructor, and is the parent of
 * TH_ISO15693_EM_4034. It declares no members of its own.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_EM;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_EM transponder
 *******************************************************************************/

public class TH_ISO15693_EM extends TH_ISO15693
{
	public TH_ISO15693_EM(FedmIscTagHandler_ISO15693_EM piscTagHandler)
	{
		super(piscTagHandler);
	}
}
