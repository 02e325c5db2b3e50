/*
 * Sits two levels below TH_ISO15693 and adds no members, so its objects answer every call exactly
 * as their superclass does.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Infineon_my_d;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_Infineon_my_d transponder
 *******************************************************************************/

public class TH_ISO15693_Infineon_my_d extends TH_ISO15693_Infineon
{
	/**
	 * Narrows the accepted driver handler to this subtype before handing it up the constructor
	 * chain.
	 */
	public TH_ISO15693_Infineon_my_d(FedmIscTagHandler_ISO15693_Infineon_my_d piscTagHandler)
	{
		super(piscTagHandler);
	}
}
