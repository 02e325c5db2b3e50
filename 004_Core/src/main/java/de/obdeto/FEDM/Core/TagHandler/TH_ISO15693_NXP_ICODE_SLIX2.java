/*
 * Extends the L variant handler without changes, so anything that accepts that type or its
 * ancestors also accepts this one.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX2;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_NXP_ICODE_SLIX2 transponder
 *******************************************************************************/

public class TH_ISO15693_NXP_ICODE_SLIX2 extends TH_ISO15693_NXP_ICODE_SLIX_L
{
	/**
	 * Passes the driver handler up the chain of constructors without touching it.
	 */
	public TH_ISO15693_NXP_ICODE_SLIX2(FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX2 piscTagHandler)
	{
		super(piscTagHandler);
	}
}
