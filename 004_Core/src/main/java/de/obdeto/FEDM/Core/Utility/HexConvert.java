package de.obdeto.FEDM.Core.Utility;

import de.obdeto.FeHexConvert;

/**
 * The hex conversions of this layer are those of de.obdeto.FeHexConvert.
 */
public class HexConvert extends FeHexConvert {
}
