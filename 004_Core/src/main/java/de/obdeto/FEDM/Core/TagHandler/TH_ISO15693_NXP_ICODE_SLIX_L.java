/*
 * Builds on the L handler of the family with no members of its own, so its behaviour is exactly
 * that of its superclass.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_NXP_ICODE_SLIX_L transponder
 *******************************************************************************/

public class TH_ISO15693_NXP_ICODE_SLIX_L extends TH_ISO15693_NXP_ICODE_SLI_L
{
	/**
	 * The constructor's parameter type ties each object to the one matching driver handler class.
	 */
	public TH_ISO15693_NXP_ICODE_SLIX_L(FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L piscTagHandler)
	{
		super(piscTagHandler);
	}
}
