/*
 * Extends the L variant handler and adds nothing, so every command and result is the inherited
 * one.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_NXP_ICODE_SLI_S transponder
 *******************************************************************************/

public class TH_ISO15693_NXP_ICODE_SLI_S extends TH_ISO15693_NXP_ICODE_SLI_L
{
	/**
	 * The single argument goes unchanged up two further levels of handler constructors.
	 */
	public TH_ISO15693_NXP_ICODE_SLI_S(FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S piscTagHandler)
	{
		super(piscTagHandler);
	}
}
