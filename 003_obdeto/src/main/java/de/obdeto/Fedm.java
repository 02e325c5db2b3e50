package de.obdeto;

/**
 * The Fedm interface is a basic interface. It holds all error codes
 * returned from the drivers. The controller family declaration is
 * also part of this interface.
 *
 */
public interface Fedm
{

    /**
     * Library version.
     */
    public static final String VERSION = "05.00.00";

    /*
     * Definition of applications return codes
     */
    /**
     * Definition of applications return code.
     */
    public static final int MODIFIED = 1;

    /**
     * Definition of applications return code.
     */
    public static final int OK = 0;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_BLOCK_SIZE = -101;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_BIT_BOUNDARY = -102;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_BYTE_BOUNDARY = -103;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_ARRAY_BOUNDARY = -104;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_BUFFER_LENGTH = -105;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_PARAMETER = -106;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_STRING_LENGTH = -107;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_ODD_STRING_LENGTH = -108;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_NO_DATA = -109;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_NO_READER = -110;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_NO_PORT = -111;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNKNOWN_CONTROL_BYTE = -112;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNKNOWN_MEM_ID = -113;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_NO_TABLE_DATA = -115;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNKNOWN_ERROR_CODE = -116;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNKNOWN_COMMAND = -117;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNSUPPORTED = -118;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_NO_MORE_MEM = -119;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_NO_READER_FOUND = -120;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_NULL_POINTER = -121;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNKNOWN_READER_TYPE = -122;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNSUPPORTED_READER_TYPE = -123;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNKNOWN_TABLE_ID = -124;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNKNOWN_LANGUAGE = -125;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_NO_TABLE_SIZE = -126;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_SENDBUFFER_OVERFLOW = -127;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_VERIFY = -128;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_OPEN_FILE = -129;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_SAVE_FILE = -130;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNKNOWN_TRANSPONDER_TYPE = -131;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_READ_FILE = -132;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_WRITE_FILE = -133;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNKNOWN_EPC_TYPE = -134;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNSUPPORTED_PORT_DRIVER = -135;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNKNOWN_ADDRESS_MODE = -136;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_ALREADY_CONNECTED = -137;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_NOT_CONNECTED = -138;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_NO_MODULE_HANDLE = -139;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_EMPTY_MODULE_LIST = -140;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_MODULE_NOT_FOUND = -141;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_DIFFERENT_OBJECTS = -142;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_NOT_AN_EPC = -143;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_OLD_LIB_VERSION = -144;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_WRONG_READER_TYPE = -145;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_CRC = -146;

    /**
     * Definition of applications return code.
     */
    public static final int ERROR_CFG_BLOCK_PREVIOUSLY_NOT_READ = -147;
    /**
     * Definition of applications return code.
     */
    public static final int ERROR_UNSUPPORTED_CONTROLLER_TYPE = -148;

    /**
     * Every error code in this interface is negative, while OK is 0 and MODIFIED is 1, so a caller
     * can treat any negative return as a failure. Callers compare the returned int against these
     * constants, so a new code must use a value not already taken here.
     */
    public static final int ERROR_VERSION_CONFLICT = -149;

    /**
     * This continues the descending run after -149. Codes are matched by value, not by name, so
     * moving an existing number would break callers that test against the old constant.
     */
    public static final int ERROR_UNSUPPORTED_NAMESPACE = -150;
    /**
     * This keeps its own value in the sequence, apart from every other failure code.
     */
    public static final int ERROR_TASK_STILL_RUNNING = -151;

    /**
     * Codes -152 through -159 form one contiguous block of tag handler and transponder related
     * failures. An addition to this block should take -160 so it stays below the XML range that
     * starts at -200.
     */
    public static final int ERROR_TAG_HANDLER_NOT_IDENTIFIED = -152;
    /**
     * The constant name is part of the public interface and is kept as spelled. Renaming it would
     * break every caller that refers to it, even though the value would stay the same.
     */
    public static final int ERROR_UNVALID_IDD_LENGTH = -153;
    /**
     * This sits next to the length code at -153, so a format failure and a length failure stay
     * distinguishable by value.
     */
    public static final int ERROR_UNVALID_IDD_FORMAT = -154;
    public static final int ERROR_UNKNOWN_TAG_HANDLER_TYPE = -155;
    public static final int ERROR_UNSUPPORTED_TRANSPONDER_TYPE = -156;
    public static final int ERROR_CONNECTED_WITH_OTHER_MODULE = -157;
    public static final int ERROR_INVENTORY_NO_TID_IN_UID = -158;
    /**
     * This is the lowest general error code in this interface. Values from -160 down to -199 are
     * unused here, which keeps the general codes apart from the XML codes.
     */
    public static final int ERROR_TAG_HANDLER_NOT_FOUND = -159;

    /**
     * XML errors start a separate block at -200. In this interface, every code at or below -200 is
     * an XML_ERROR one, so a caller can recognise an XML failure from the value alone.
     */
    public static final int XML_ERROR_NO_XML_FILE = -200;
    public static final int XML_ERROR_NO_OBID_TAG = -201;
    public static final int XML_ERROR_NO_CHILD_TAG = -202;
    public static final int XML_ERROR_TAG_NOT_FOUND = -203;
    /**
     * This is the middle of the contiguous XML block, which runs from -200 down to -211 without
     * gaps. New XML codes belong at -212 and below.
     */
    public static final int XML_ERROR_DOC_NOT_WELL_FORMED = -204;
    public static final int XML_ERROR_NO_TAG_VALUE = -205;
    public static final int XML_ERROR_NO_TAG_ATTRIBUTE = -206;
    public static final int XML_ERROR_DOC_FILE_VERSION = -207;
    public static final int XML_ERROR_DOC_FILE_FAMILY = -208;
    public static final int XML_ERROR_DOC_FILE_TYPE = -209;
    public static final int XML_ERROR_WRONG_CONTROLLER_TYPE = -210;
    /**
     * This is the lowest code in the XML block. A range check such as value <= -200 && value >=
     * -211 covers exactly the XML codes defined here.
     */
    public static final int XML_ERROR_WRONG_MEM_BANK_TYPE = -211;

    /**
     * Definition of family name.
     */
    public static final int ISC_FAMILY = 3;

    /**
     * Definition of family name.
     */
    public static final String STR_ISC_FAMILY = "ISC";

    /**
     * Definition of frame type.
     */
    public static final int PRT_FRAME_STANDARD = 1;

    /**
     * Definition of frame type.
     */
    public static final int PRT_FRAME_ADVANCED = 2;

    /**
     * Definition of memory type.
     */
    public static final int RFC_EEDATA_MEM = 0x00000003;

    /**
     * Definition of memory type.
     */
    public static final int RFC_RAMDATA_MEM = 0x00000004;

    /**
     * Definition of memory type.
     */
    public static final int ACC_EEDATA_MEM = 0x00000005;

    /**
     * Definition of memory type.
     */
    public static final int CC_RAMDATA_MEM = 0x00000006;

    /**
     * Definition of memory type.
     */
    public static final int TMPDATA_MEM = 0x0000000a;
}
