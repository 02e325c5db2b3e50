/*
 * Fixed property identifiers held as strings. Callers pass one as the path argument of the
 * function unit's typed getData and setData calls, and the native library resolves it. The
 * interface declares no methods, so implementing it only brings these constants into scope.
 */
package de.obdeto;

/*******************************************************************************************/
/**
 * Constants for different property IDs that are required for the
 * "getData"/"setData" methods of the function unit classes.
 */
public interface FedmIscFunctionUnitID
{
    /*******************************************************************************************/
    // General properties
    //
    public static final String FEDM_ISC_FU_TMP_MUX_ADR = " 03 10 00 00 01 00 00 ";
    public static final String FEDM_ISC_FU_TMP_DAT_ADR = " 03 10 00 01 01 00 00 ";
    public static final String FEDM_ISC_FU_TMP_FLAGS = " 03 10 00 02 01 00 00 ";

    // Software version
    //
    public static final String FEDM_ISC_FU_TMP_SOFTVER = " 03 10 01 00 07 00 00 ";
    public static final String FEDM_ISC_FU_TMP_SOFTVER_SW_REV = " 03 10 01 00 02 00 00 ";
    public static final String FEDM_ISC_FU_TMP_SOFTVER_SW_REV_MAIN = " 03 10 01 00 01 00 00 ";
    public static final String FEDM_ISC_FU_TMP_SOFTVER_SW_REV_SUB = " 03 10 01 01 01 00 00 ";
    public static final String FEDM_ISC_FU_TMP_SOFTVER_SW_TYPE = " 03 10 01 02 01 00 00 ";
    public static final String FEDM_ISC_FU_TMP_SOFTVER_HW_REV = " 03 10 01 03 01 00 00 ";
    public static final String FEDM_ISC_FU_TMP_SOFTVER_DIP = " 03 10 01 04 01 00 00 ";

    // Multiplexer channels
    //
    public static final String FEDM_ISC_FU_TMP_MUX_CH_IN1 = " 03 10 02 00 01 00 00 ";
    public static final String FEDM_ISC_FU_TMP_MUX_CH_IN2 = " 03 10 02 01 01 00 00 ";

    // Antenna values
    //
    public static final String FEDM_ISC_FU_TMP_DAT_ANT_VAL = " 03 10 03 00 06 00 00 ";
    /**
     * The identifier carries no Java type, so the caller chooses the getter (boolean, byte, int,
     * long or string) that matches the property.
     */
    public static final String FEDM_ISC_FU_TMP_DAT_ANT_VAL_C1 = " 03 10 03 00 01 00 00 ";
    public static final String FEDM_ISC_FU_TMP_DAT_ANT_VAL_C2 = " 03 10 03 01 01 00 00 ";
    public static final String FEDM_ISC_FU_TMP_DAT_ANT_VAL_R = " 03 10 03 02 02 00 00 ";
    public static final String FEDM_ISC_FU_TMP_DAT_ANT_VAL_PHI = " 03 10 03 04 01 00 00 ";
    public static final String FEDM_ISC_FU_TMP_DAT_ANT_VAL_STATUS = " 03 10 03 05 01 00 00 ";

    // Data identifier
    //
    public static final String FEDM_ISC_FU_TMP_DAT_OUT = " 03 10 04 00 01 00 00 ";
    /**
     * Writing through one of these identifiers uses the same setData overloads, which return the
     * native result code as an int instead of throwing.
     */
    public static final String FEDM_ISC_FU_TMP_DAT_NEW_ADR = " 03 10 04 01 01 00 00 ";
    public static final String FEDM_ISC_FU_TMP_DAT_MODE = " 03 10 04 02 01 00 00 ";

    // UHF multiplexer
    //
    public static final String FEDM_ISC_FU_TMP_UMUX_POWER_FWD = "03 10 05 00 02 00 00";
    /**
     * Unlike the groups above, these strings have no leading or trailing space, and they are
     * handed to the library exactly as written.
     */
    public static final String FEDM_ISC_FU_TMP_UMUX_POWER_REV = "03 10 05 02 02 00 00";
    public static final String FEDM_ISC_FU_TMP_UMUX_ERROR_FLAGS = "03 10 05 04 01 00 00";
    public static final String FEDM_ISC_FU_TMP_UMUX_LAST_STATE = "03 10 06 00 01 00 00";
    
}
