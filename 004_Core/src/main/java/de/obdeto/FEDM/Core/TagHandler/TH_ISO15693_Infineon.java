/*
 * Declares nothing beyond a constructor, so every tag operation on this handler is inherited
 * unchanged from the ISO 15693 base handler.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Infineon;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_Infineon transponder
 *******************************************************************************/

public class TH_ISO15693_Infineon extends TH_ISO15693
{
	/**
	 * Only the matching driver handler type is accepted, and it is passed up as is.
	 */
	public TH_ISO15693_Infineon(FedmIscTagHandler_ISO15693_Infineon piscTagHandler)
	{
		super(piscTagHandler);
	}
}
