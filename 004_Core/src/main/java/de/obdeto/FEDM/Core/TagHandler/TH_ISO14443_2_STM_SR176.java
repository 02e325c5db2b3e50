/*
 * Passes a FedmIscTagHandler_ISO14443_2_STM_SR176 up through TH_ISO14443_2 and TH_ISO14443 to
 * TH_Base unchanged, and declares no members beyond its constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_2_STM_SR176;

/*******************************************************************************
 * Description  : TagHandler class for ISO14443_2_STM_SR176 transponder
 *******************************************************************************/

public class TH_ISO14443_2_STM_SR176 extends TH_ISO14443_2
{
	public TH_ISO14443_2_STM_SR176(FedmIscTagHandler_ISO14443_2_STM_SR176 piscTagHandler)
	{
		super(piscTagHandler);
	}
}
