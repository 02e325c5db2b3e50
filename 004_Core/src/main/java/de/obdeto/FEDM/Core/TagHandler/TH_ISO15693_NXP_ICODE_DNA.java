/*
 * A subclass that adds nothing, so it keeps its superclass's behaviour while giving instanceof
 * checks a distinct type to match.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_DNA;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_NXP_ICODE_DNA transponder
 *******************************************************************************/

public class TH_ISO15693_NXP_ICODE_DNA extends TH_ISO15693_NXP_ICODE_SLI
{
	/**
	 * The parameter type stops a handler of any other transponder class from being passed.
	 */
	public TH_ISO15693_NXP_ICODE_DNA(FedmIscTagHandler_ISO15693_NXP_ICODE_DNA piscTagHandler)
	{
		super(piscTagHandler);
	}
}
