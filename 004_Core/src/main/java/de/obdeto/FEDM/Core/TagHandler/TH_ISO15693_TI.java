/*
 * A direct TH_ISO15693 subclass that adds nothing, serving as the common parent type of its
 * family's handlers.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_TI;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_TI transponder
 *******************************************************************************/

public class TH_ISO15693_TI extends TH_ISO15693
{
	/**
	 * Accepts just the matching driver handler subclass and forwards it unchanged.
	 */
	public TH_ISO15693_TI(FedmIscTagHandler_ISO15693_TI piscTagHandler)
	{
		super(piscTagHandler);
	}
}
