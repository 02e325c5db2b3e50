/*
 * Adds no state or methods of its own; its behaviour is all that of TH_ISO15693, under a type of
 * its own.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_NXP transponder
 *******************************************************************************/

public class TH_ISO15693_NXP extends TH_ISO15693
{
	/**
	 * Accepts just the driver's matching handler subclass and forwards it unchanged.
	 */
	public TH_ISO15693_NXP(FedmIscTagHandler_ISO15693_NXP piscTagHandler)
	{
		super(piscTagHandler);
	}
}
