package de.obdeto;

/**
 * This Interface defines constants used with the different reader functions
 */
public interface FedmIscReaderConst
{

    // action codes for loadTable function and table identification
    /**
     * This value is used at the loadTable function
     */
    public static final int BRM_TABLE = 1;
    /**
     * This value is used at the loadTable function
     */
    public static final int ISO_TABLE = 2;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_TRTYPE = 0x08000001;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_SNR = 0x08000002;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_SNR_LEN = 0x08000003;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_EPC = 0x08000004;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_EPC_HEADER = 0x08000005;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_EPC_DOMAIN = 0x08000006;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_EPC_OBJECT = 0x08000007;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_EPC_SNR = 0x08000008;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_EPC_TYPE = 0x0800000a;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_AFI = 0x0800000b;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_DSFID = 0x0800000c;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_MEM_SIZE = 0x0800000d;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_IC_REF = 0x0800000e;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_TRINFO = 0x0800000f;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_OPTINFO = 0x08000010;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_FSCI = 0x08000011;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_FWI = 0x08000012;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_DSI = 0x08000013;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_DRI = 0x08000014;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_NAD = 0x08000015;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_CID = 0x08000016;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_PROTOINFO = 0x08000017;
    /**
     * Identification value of Transponder specific data
     */
    public static final int DATA_EPC_CL1_GEN2_PC = 0x08000018;

    // identifiers of the reader data buffers
    /**
     * Identification identifiers of the receive data buffer of the reader
     */
    public static final int DATA_RxDB = 0x04000001;
    /**
     * Identification identifiers of the transmit data buffer of the reader
     */
    public static final int DATA_TxDB = 0x04000002;
    /**
     * Identification value of Transponder specific data (mif.n)
     */
    public static final int DATA_SEC_STATUS = 0x04000003;
    /**
     * Identification value of the actual reader blocksize
     */
    public static final int DATA_BLOCK_SIZE = 0x04000004;
    /**
     * Identification value of the actual additional data
     */
    public static final int DATA_VALUE = 0x04000005;

    // identifiers of the reader control buffers
    /**
     * Identification identifiers of the receive control buffer of the reader
     */
    public static final int DATA_RxCB = 0x02000001;
    /**
     * Identification identifiers of the transmit control buffer of the reader
     */
    public static final int DATA_TxCB = 0x02000002;

    // identifiers of the reader specific data
    /**
     * Identification identifiers of the reader specific data
     */
    public static final int DATA_TIMER = 0x01000001;
    /**
     * Identification identifiers of the reader specific data
     */
    public static final int DATA_DB_ADR = 0x01000002;
    /**
     * Identification identifiers of the reader specific data
     */
    public static final int DATA_DBN = 0x01000003;
    /**
     * Identification identifiers of the reader specific data
     */
    public static final int DATA_ANT_NR = 0x01000004;
    /**
     * Identification identifiers of the reader specific data
     */
    public static final int DATA_DATE = 0x01000005;
    /**
     * Identification identifiers of the reader specific data
     */
    public static final int DATA_INPUT = 0x01000006;
    /**
     * Identification identifiers of the reader specific data
     */
    public static final int DATA_STATE = 0x01000007;
    /**
     * Identification identifiers of the reader specific data
     */
    public static final int DATA_MAC_ADR = 0x01000008;

    // if function identifiers
    /**
     * Identification of used fedmIscReader.if functions
     */
    public static final int DATA_IS_BLOCK_SIZE_SET = 0x80000001;
    /**
     * Identification of used fedmIscReader.if functions
     */
    public static final int DATA_IS_SELECTED = 0x80000002;
    /**
     * Identification of used fedmIscReader.if functions
     */
    public static final int DATA_IS_EPC = 0x80000004;
    /**
     * Identification of used fedmIscReader.if functions
     */
    public static final int DATA_IS_ISO14443_4_INFO = 0x8000000d;
    /**
     * Identification of used fedmIscReader.if functions
     */
    public static final int DATA_IS_INPUT = 0x8000000e;
    /**
     * Identification of used fedmIscReader.if functions
     */
    public static final int DATA_IS_MAC_ADR = 0x80000010;
    /**
     * Identification of used fedmIscReader.if functions
     */
    public static final int DATA_IS_RSSI = 0x8000000f;

    // identifiers of the block size related data buffers
    /**
     * Identification of block size related data buffers
     */
    public static final int DATA_RxDB_EPC_BANK = 0x04001001;
    /**
     * Identification of block size related data buffers
     */
    public static final int DATA_TxDB_EPC_BANK = 0x04001002;
    /**
     * Identification of block size related data buffers
     */
    public static final int DATA_RxDB_TID_BANK = 0x04001003;
    /**
     * Identification of block size related data buffers
     */
    public static final int DATA_TxDB_TID_BANK = 0x04001004;
    /**
     * Identification of block size related data buffers
     */
    public static final int DATA_RxDB_RES_BANK = 0x04001005;
    /**
     * Identification of block size related data buffers
     */
    public static final int DATA_TxDB_RES_BANK = 0x04001006;

    // manufacturer coding
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_MOTOROLA = 1;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_STM = 2;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_HITACHI = 3;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_PHILIPS = 4;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_NXP = 4;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_INFINEON = 5;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_CYLINK = 6;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_TI = 7;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_FUJITSU = 8;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_MATSUSHITA = 9;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_NEC = 10;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_OKI = 11;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_TOSHIBA = 12;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_MITSUBISHI = 13;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_SAMSUNG = 14;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_HYUNDAI = 15;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_LG = 16;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_EMOSYN_EM = 17;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_INSIDE = 18;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_ORGA = 19;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_SHARP = 20;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_ATMEL = 21;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_EM = 22;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_KSW = 23;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_ZMD = 24;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_XICOR = 25;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_SONY = 26;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_MALAYSIA = 27;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_EMOSYN = 28;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_SHANGHAI_FUDAN = 29;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_MAGELLAN = 30;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_MELEXIS = 31;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_RENESAS = 32;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_TAGSYS = 33;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_TRANSCORE = 34;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_SHANGHAI_BELLING = 35;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_MASKTECH = 36;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_INNOVISION = 37;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_HITACHI_ULSI = 38;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_CYPAK = 39;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_RICOH = 40;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_ASK = 41;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_UNICORE = 42;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_MAXIM = 43;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_IMPINJ = 44;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_RIGHTPLUG = 45;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_BROADCOM = 46;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_MSTAR = 47;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_EEDAR = 48;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_RFIDSEC = 49;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_SCHWEIZER = 50;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_AMIC = 51;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_MIKRON_JSC = 52;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_FRAUNHOFER_IPMS = 53;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_IDS = 54;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_KOVO = 55;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_HMT = 56;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_SILICON_CRAFT = 57;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_ADV_FILM_DEV = 58;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_NITECREST = 59;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_VERAYO = 60;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_HID = 61;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_PROD_ENG = 62;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_AUSTRIA_MICRO = 63;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_GEMALTO = 64;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_RENESAS_ELECTR = 65;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_3ALOGICS = 66;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_TOP_TRONIQ = 67;
    /**
     * Definition of ISO manufacturer values
     */
    public static final int ISO_MFR_GENTAG = 68;

    // manufacturer name
    /**
     * Description of ISO manufacturer names
     */
    public static final String MOTOROLA = "Motorola";
    /**
     * Description of ISO manufacturer names
     */
    public static final String STM = "STMicroelectronics SA";
    /**
     * Description of ISO manufacturer names
     */
    public static final String HITACHI = "Hitachi, Ltd";
    /**
     * Description of ISO manufacturer names
     */
    public static final String NXP = "NXP Semiconductors";
    /**
     * Description of ISO manufacturer names
     */
    public static final String INFINEON = "Infineon Technologies AG";
    /**
     * Description of ISO manufacturer names
     */
    public static final String CYLINK = "Cylink";
    /**
     * Description of ISO manufacturer names
     */
    public static final String TI = "Texas Instruments";
    /**
     * Description of ISO manufacturer names
     */
    public static final String FUJITSU = "Fujitsu Limited";
    /**
     * Description of ISO manufacturer names
     */
    public static final String MATSUSHITA = "Matsushita Electronics Corporation";
    /**
     * Description of ISO manufacturer names
     */
    public static final String NEC = "NEC";
    /**
     * Description of ISO manufacturer names
     */
    public static final String OKI = "OKI Electric Industry Co. Ltd";
    /**
     * Description of ISO manufacturer names
     */
    public static final String TOSHIBA = "Toshiba Corporation";
    /**
     * Description of ISO manufacturer names
     */
    public static final String MITSUBISHI = "Mitsubishi Electric Corporation";
    /**
     * Description of ISO manufacturer names
     */
    public static final String SAMSUNG = "Samsung Electronics Co. Ltd";
    /**
     * Description of ISO manufacturer names
     */
    public static final String HYUNDAI = "Hyundai Electronics Industries Co. Ltd";
    /**
     * Description of ISO manufacturer names
     */
    public static final String LG = "LG-Semiconductors Co. Ltd";
    /**
     * Description of ISO manufacturer names
     */
    public static final String EMOSYN_EM = "Emosyn-EM Microelectronics";
    /**
     * Description of ISO manufacturer names
     */
    public static final String INSIDE = "INSIDE Technology";
    /**
     * Description of ISO manufacturer names
     */
    public static final String ORGA = "ORGA Kartensysteme GmbH";
    /**
     * Description of ISO manufacturer names
     */
    public static final String SHARP = "SHARP Corporation";
    /**
     * Description of ISO manufacturer names
     */
    public static final String ATMEL = "ATMEL";
    /**
     * Description of ISO manufacturer names
     */
    public static final String EM = "EM Microelectronic-Marin SA";
    /**
     * Description of ISO manufacturer names
     */
    public static final String KSW = "KSW Microtec GmbH";
    /**
     * Description of ISO manufacturer names
     */
    public static final String ZMD = "ZMD AG";
    /**
     * Description of ISO manufacturer names
     */
    public static final String XICOR = "XICOR, Inc.";
    /**
     * Description of ISO manufacturer names
     */
    public static final String SONY = "Sony Corporation";
    /**
     * Description of ISO manufacturer names
     */
    public static final String MALAYSIA = "Malaysia Microelectronic Solutions Sdn. Bhd";
    /**
     * Description of ISO manufacturer names
     */
    public static final String EMOSYN = "Emosyn";
    /**
     * Description of ISO manufacturer names
     */
    public static final String SHANGHAI_FUDAN = "Shanghai Fudan Microelectronics Co. Ltd.";
    /**
     * Description of ISO manufacturer names
     */
    public static final String MAGELLAN = "Magellan Technology Pty Limited";
    /**
     * Description of ISO manufacturer names
     */
    public static final String MELEXIS = "Melexis NV BO";
    /**
     * Description of ISO manufacturer names
     */
    public static final String RENESAS = "Renesas Technology Corp.";
    /**
     * Description of ISO manufacturer names
     */
    public static final String TAGSYS = "TAGSYS";
    /**
     * Description of ISO manufacturer names
     */
    public static final String TRANSCORE = "Transcore";
    /**
     * Description of ISO manufacturer names
     */
    public static final String SHANHAI_BELLING = "Shanghai belling corp., ltd.";
    /**
     * Description of ISO manufacturer names
     */
    public static final String MASKTECH = "Masktech Germany GmbH";
    /**
     * Description of ISO manufacturer names
     */
    public static final String INNOVISION = "Innovision Research and Technology Plc";
    /**
     * Description of ISO manufacturer names
     */
    public static final String HITACHI_ULSI = "Hitachi ULSI Systems Co., Ltd.";
    /**
     * Description of ISO manufacturer names
     */
    public static final String CYPAK = "Cypak AB";
    /**
     * Description of ISO manufacturer names
     */
    public static final String RICOH = "Ricoh";
    /**
     * Description of ISO manufacturer names
     */
    public static final String ASK = "ASK";
    /**
     * Description of ISO manufacturer names
     */
    public static final String UNICORE = "Unicore Microsystems, LLC";
    /**
     * Description of ISO manufacturer names
     */
    public static final String MAXIM = "Dallas Semiconductor/Maxim";
    /**
     * Description of ISO manufacturer names
     */
    public static final String IMPINJ = "Impinj, Inc.";
    /**
     * Description of ISO manufacturer names
     */
    public static final String RIGHTPLUG = "RightPlug Alliance";
    /**
     * Description of ISO manufacturer names
     */
    public static final String BROADCOM = "Broadcom Corporation";
    /**
     * Description of ISO manufacturer names
     */
    public static final String MSTAR = "MStar Semiconductor, Inc";
    /**
     * Description of ISO manufacturer names
     */
    public static final String EEDAR = "eeDar Technology Inc.";
    /**
     * Description of ISO manufacturer names
     */
    public static final String RFIDSEC = "RFIDsec";
    /**
     * Description of ISO manufacturer names
     */
    public static final String SCHWEIZER = "Schweizer Electronic AG";
    /**
     * Description of ISO manufacturer names
     */
    public static final String MIKRON_JSC = "Mikron JSC";
    /**
     * Description of ISO manufacturer names
     */
    public static final String FRAUNHOFER_IPMS = "Fraunhofer Institute of Photonic Microsystems";
    /**
     * Description of ISO manufacturer names
     */
    public static final String AMIC = "AMIC Technology Corp";
    /**
     * Description of ISO manufacturer names
     */
    public static final String KOVO = "Kovo";
    /**
     * Description of ISO manufacturer names
     */
    public static final String HMT = "HMT Microelectronic";
    /**
     * Description of ISO manufacturer names
     */
    public static final String SILICAN_CRAFT = "Silicon Craft Technology";
    /**
     * Description of ISO manufacturer names
     */
    public static final String ADV_FILM_DEV = "Advanced Film Device Inc.";
    /**
     * Description of ISO manufacturer names
     */
    public static final String NITECREST = "Nitecrest Ltd";
    /**
     * Description of ISO manufacturer names
     */
    public static final String VERAYO = "Verayo Inc.";
    /**
     * Description of ISO manufacturer names
     */
    public static final String HID = "HID Global";
    /**
     * Description of ISO manufacturer names
     */
    public static final String PROD_ENG = "Productivity Engineering Gmbh";
    /**
     * Description of ISO manufacturer names
     */
    public static final String AUSTRIA_MICRO = "Austriamicrosystems AG";
    /**
     * Description of ISO manufacturer names
     */
    public static final String GEMALTO = "Gemalto SA";
    /**
     * Description of ISO manufacturer names
     */
    public static final String RENESAS_ELECTR = "Renesas Electronics Corporation";
    /**
     * Description of ISO manufacturer names
     */
    public static final String _3ALOGICS = "3Alogics Inc";
    /**
     * Description of ISO manufacturer names
     */
    public static final String TOP_TRONIQ = "Top TroniQ Asia Limited";
    /**
     * Description of ISO manufacturer names
     */
    public static final String GENTAG = "Gentag Inc";

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_NONADR = (0x00);

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_ADR = (0x01);

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_SEL = (0x02);

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_SEC = (0x08);

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_WR_NE = (0x08);

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_UID_LF = (0x10);

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_ANT = (0x10);

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_CINF = (0x20);

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_EXT_ADR = (0x20);

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_DRV_SEL = (0x40);

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_READ_COMPLETE_BANK = (0x40);

    /**
     * Definition of ISO command modes
     */
    public static final int ISO_MODE_MORE = (0x80);

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCM02 = 31;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCM02_M8 = 33;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCLR200 = 41;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCLR2000 = 42;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCLR2500_B = 43;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCLR2500_A = 44;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCLR1002 = 45;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCMU02 = 50;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCMRU102 = 54;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCMRU200 = 55;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCPRH101 = 60;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCPRH101_U = 61;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCPRHD102 = 62;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCPRH102 = 63;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCPRH200 = 64;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCPRH100_U = 71;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCPRH100 = 72;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCMR100_U = 73;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCMR100 = 74;

    /**
     * Definition of reader type, same value as TYPE_ISCMR100
     */
    public static final int TYPE_ISCPR100 = 74;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCMR200 = 75;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCMR101 = 76;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCMR101_U = 78;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCMR102 = 77;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPRM02 = 80;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR02 = 81;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR40_XX_U = 82;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR40_XX = 83;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR50_XX = 84;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR44_XX = 85;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR30_XX = 86;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR52_XX = 87;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR04_U = 88;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR46_XX = 89;

    /**
     * Definition of reader type
     */
    public static final int TYPE_MAX50_XX = 100;

    /**
     * Definition of reader type
     */
    public static final int TYPE_MAXU1002 = 101;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR47_XX = 111;

    /**
     * Definition of reader type
     */
    public static final int TYPE_MAX_ONTOP = 112;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR60_XX = 113;

    /**
     * Definition of reader type
     */
    public static final int TYPE_CPR74 = 114;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCLRU1002 = 91;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCLRU1000 = 92;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCLRU2000 = 93;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ISCLRU3000 = 94;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ANTU_500_270_GA = 130;

    /**
     * Definition of reader type
     */
    public static final int TYPE_ANTU_500_270_DM = 131;

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCM02 = "ID ISC.M02";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCM02_M8 = "ID ISC.M02.M8";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCLR200 = "ID ISC.LR200";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCLR2000 = "ID ISC.LR2000";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCLR2500_A = "ID ISC.LR2500-A";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCLR2500_B = "ID ISC.LR2500-B";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCLR1002 = "ID ISC.LR1002";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCPRH101 = "ID ISC.PRH101";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCPRH101_U = "ID ISC.PRH101-U";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCPRH102 = "ID ISC.PRH102";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCPRH200 = "ID ISC.PRH200";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCPRH100_U = "ID ISC.PRH100-U";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCPRH100 = "ID ISC.PRH100";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCPRHD102 = "ID ISC.PRHD102";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCMR100_U = "ID ISC.MR100-U";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCMR100 = "ID ISC.MR100";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCPR100 = "ID ISC.PR100";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCMR200 = "ID ISC.MR200";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCMR101 = "ID ISC.MR101";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCMR101_U = "ID ISC.MR101-U";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCMR102 = "ID ISC.MR102";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPRM02 = "ID CPR.M02";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR02 = "ID CPR.02";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR30_XX = "ID CPR30.xx";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR40_XX_U = "ID CPR40.xx-U";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR40_XX = "ID CPR40.xx";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR44_XX = "ID CPR44.xx";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR46_XX = "ID CPR46.xx";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR47_XX = "ID CPR47.xx";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR50_XX = "ID CPR50.xx";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR52_XX = "ID CPR52.xx";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR04_U = "ID CPR.04-USB";

    /**
     * Definition of reader name
     */
    public static final String NAME_MAX50_XX = "ID MAX50.xx";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR60_XX = "ID CPR60.xx";

    /**
     * Definition of reader name
     */
    public static final String NAME_CPR74 = "ID CPR74";

    /**
     * Definition of reader name
     */
    public static final String NAME_MAXU1002 = "ID MAX.U1002";

    /**
     * Definition of reader name
     */
    public static final String NAME_MAX_ONTOP = "OBID myAXXESS onTop";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCMU02 = "ID ISC.MU02";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCMRU102 = "ID ISC.MRU102";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCMRU200 = "ID ISC.MRU200";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCLRU1002 = "ID ISC.LRU1002";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCLRU1000 = "ID ISC.LRU1000";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCLRU2000 = "ID ISC.LRU2000";

    /**
     * Definition of reader name
     */
    public static final String NAME_ISCLRU3000 = "ID ISC.LRU3000";

    /**
     * Definition of reader name
     */
    public static final String NAME_ANTU_500_270_GA = "ID ISC.ANT.U500/270-GA";

    /**
     * Definition of reader name
     */
    public static final String NAME_ANTU_500_270_DM = "ID ISC.ANT.U500/270-DM";

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_ICODE1 = 0x00;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_TAGIT = 0x01;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_ISO15693 = 0x03;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_ISO14443A = 0x04;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_ISO14443B = 0x05;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_EPC = 0x06;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_ICODE_UID = 0x07;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_JEWEL = 0x08;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_ISO18000_3M3 = 0x09;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_STM_SR176 = 0x0a;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_STM_SRIxx = 0x0b;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_MCRFxxx = 0x0c;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_KEYBOARD = 0x0e;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_INNOVATRON = 0x10;

    /**
     * Definition of transponder type
     */
    public static final int TR_TYPE_ASK_CTx = 0x11;

    /**
     * Definition of different EPC types
     */
    public static final int EPC_TYPE_1 = 0x00;

    /**
     * Definition of different EPC types
     */
    public static final int EPC_TYPE_2 = 0x01;

    /**
     * Definition of different EPC types
     */
    public static final int EPC_TYPE_3 = 0x02;

    /**
     * Definition of different EPC types
     */
    public static final int EPC_TYPE_4 = 0x03;

    // UHF transponder types hold the signed byte value
    public static final int TR_TYPE_ISO18000_6_A = -128;

    /**
     * These UHF types are stored as the signed byte value widened to int. -127 is the byte 0x81
     * read as signed. Masking a received byte with 0xFF gives 129, which matches none of these
     * constants, so compare against the byte's signed value instead. Because all UHF values here
     * lie between -128 and -1, they can never collide with the non-negative TR_TYPE values from
     * 0x00 to 0x11 defined above. A single switch over a byte-derived int can therefore hold both
     * sets.
     */
    public static final int TR_TYPE_ISO18000_6_B = -127;

    /**
     * -125 is the signed form of byte 0x83. Example: (byte) 0x83 widened to int is -125, but 0x83
     * & 0xFF is 131. No constant here uses -126 (0x82), so that byte value falls through any
     * switch built from these types.
     */
    public static final int TR_TYPE_EM4222 = -125;

    /**
     * -124 is the signed form of byte 0x84. Writing 0x84 here would give the int 132, which a
     * signed byte never equals. This is why the value is written as a negative literal.
     */
    public static final int TR_TYPE_EPC_CLASS1_GEN2 = -124;

    /**
     * -120 is the signed form of byte 0x88. The values from -123 to -121 (0x85 to 0x87) are not
     * defined among these types.
     */
    public static final int TR_TYPE_EPC_CLASS0 = -120;

    /**
     * -119 is the signed form of byte 0x89. It is the highest UHF type defined here, so every UHF
     * value in this group lies between -128 and -119.
     */
    public static final int TR_TYPE_EPC_CLASS1_GEN1 = -119;

}
