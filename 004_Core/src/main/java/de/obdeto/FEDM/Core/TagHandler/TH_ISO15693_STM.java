/*
 * A direct subclass of TH_ISO15693 with no members of its own, giving its family's handlers a
 * common parent type.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_STM transponder
 *******************************************************************************/

public class TH_ISO15693_STM extends TH_ISO15693
{
	/**
	 * Takes only the matching driver handler and forwards it to TH_ISO15693.
	 */
	public TH_ISO15693_STM(FedmIscTagHandler_ISO15693_STM piscTagHandler)
	{
		super(piscTagHandler);
	}
}
