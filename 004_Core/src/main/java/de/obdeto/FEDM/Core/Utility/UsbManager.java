package de.obdeto.FEDM.Core.Utility;

import de.obdeto.FEDM.Core.FeException;
import de.obdeto.FePortDriverException;
import de.obdeto.FeUsb;

import java.util.ArrayList;
import java.util.List;

public class UsbManager {
    private static final UsbManager instance = new UsbManager();
//tag::scanListItem[]
    public class ScanListItem {
        public long deviceID;
        public String deviceName;
        ScanListItem(long deviceID, String deviceName){
            this.deviceID = deviceID;
            this.deviceName = deviceName;
        }
    }
//end::scanListItem[]
    private List<ScanListItem> m_ScanList;

    private FeUsb mFeUsbLib;


    /**
     * A driver failure while creating FeUsb is swallowed, so the library handle stays null and a
     * later scan tries to create it again, reporting a failure as an FeException.
     */
    protected UsbManager() {
        m_ScanList = new ArrayList<>();
        try {
            mFeUsbLib = new FeUsb();
        } catch (FePortDriverException e) {
        }
    }


//tag::manager[]
    public static UsbManager getInstance(){
        return instance;
    }
//end::manager[]



//tag::scan[]
    public final static int SCAN_FIRST = 0x01;
    public final static int SCAN_NEXT = 0x02;
    public final static int SCAN_NEW = 0x03;
    public final static int SCAN_ALL = 0x0F;
    /**
     * The shared scan list is cleared first, so earlier results are lost even if this scan throws;
     * the returned list is the same object getScanList hands out.
     */
    public List<ScanListItem> scan(int mode) throws FeException {
        m_ScanList.clear();
        try {
            if (mFeUsbLib == null)
                mFeUsbLib = new FeUsb();
            mFeUsbLib.scan(mode, null);

            for(int i = 0; i < mFeUsbLib.getScanListSize(); i++) {
                String sDeviceId = mFeUsbLib.getScanListPara(i, "Device-ID");
                String sDeviceName = mFeUsbLib.getScanListPara(i, "DeviceName");
                // pad to an even number of hex digits
                if ((sDeviceId.length() % 2) != 0)
                    sDeviceId = "0" + sDeviceId;

                // For example, a Device-ID of "ABC" becomes "0ABC" before conversion.
                long deviceId = HexConvert.hexStringToLong(sDeviceId);
                ScanListItem device = new ScanListItem(deviceId ,sDeviceName);
                m_ScanList.add(device);
            }
        } catch (FePortDriverException e) {
            throw new FeException(e);
        }
        return  m_ScanList;
    }
//end::scan[]

//tag::scanList[]
    public List<ScanListItem> getScanList(){
        return m_ScanList;
    }
//end::scanList[]
}
