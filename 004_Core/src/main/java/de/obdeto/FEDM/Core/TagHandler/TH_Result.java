package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_Result;

/**
 * Result of a tag command: data and securityStatus, value and blockSize, as in
 * FedmIscTagHandler_Result.
 */
public class TH_Result extends FedmIscTagHandler_Result
{
}
