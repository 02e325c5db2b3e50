/*
 * Wraps one FedmIscReader and turns its reader information and diagnostic results into snapshot
 * objects made of many small sections. readReaderInfo and readReaderDiagnostic call the reader's
 * read methods and wrap the result. getReaderInfo and getReaderDiagnostic wrap whatever the reader
 * currently returns without calling those read methods. Each snapshot constructor builds every
 * section from the same source object. Each section sets isValid from its own isMode flag and
 * copies data only when that flag is set. Byte arrays are copied into new arrays, so later changes
 * to the source arrays do not show in a snapshot's fields.
 */
package de.obdeto.FEDM.Core;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIscReaderDiagnostic;
import de.obdeto.FedmIscReaderInfo;

/**
 * Keeps one reader for its whole life: the reference is set once by the constructor and never
 * replaced, so every snapshot this group hands out comes from that same reader.
 */
public class IInfoGroup {

    /**
     * Not null-checked; if the constructor is given null, each method below fails with
     * NullPointerException the first time it touches the reader.
     */
    private FedmIscReader m_Reader = null;

    /**
     * Package-private, so only classes in de.obdeto.FEDM.Core can create a group.
     */
    IInfoGroup(FedmIscReader reader) {
        m_Reader = reader;
    }

    // Read reader information from the device.
    // The readReaderInfo method returns a new ReaderInfo object with the
    // read reader information.
    public synchronized IInfoGroup.ReaderInfo readReaderInfo()
            throws FeException {

        // Only these three checked exceptions are converted, each passed as the argument of a new
        // FeException so callers handle one type; unchecked exceptions from the reader pass
        // through unchanged.
        try {
            // The method holds this group's monitor for the whole device call, so two threads
            // sharing one group cannot overlap their reads here; the unsynchronized get methods do
            // not wait for this lock.
            FedmIscReaderInfo info = m_Reader.readReaderInfo();
            // The new snapshot copies the valid arrays now, but its delegating getters such as
            // getRxBufferSize and getReport still read info itself, so those can change if info
            // changes later.
            return new IInfoGroup.ReaderInfo(info);
        } catch (FedmException e) {
            throw new FeException(e);
        } catch (FePortDriverException e) {
            throw new FeException(e);
        } catch (FeReaderDriverException e) {
            throw new FeException(e);
        }
    }

    // Read reader diagnostic from the device.
    // The readReaderDiagnostic method returns a new ReaderDiagnostic object with the
    // read reader diagnostic.
    public synchronized IInfoGroup.ReaderDiagnostic readReaderDiagnostic()
            throws FeException {

        // Same shape as readReaderInfo: the diagnostic read runs under this group's monitor, and
        // each of the three checked exceptions is wrapped in FeException.
        try {
            FedmIscReaderDiagnostic diag = m_Reader.readReaderDiagnostic();
            // The diagnostic snapshot copies only primitive values and one String from diag; only
            // its getReport still goes back to diag.
            return new IInfoGroup.ReaderDiagnostic(diag);
        } catch (FedmException e) {
            throw new FeException(e);
        } catch (FePortDriverException e) {
            throw new FeException(e);
        } catch (FeReaderDriverException e) {
            throw new FeException(e);
        }
    }

    // Return a ReaderInfo object with the last read reader information.
    public IInfoGroup.ReaderInfo getReaderInfo() {

        // No lock and no exception handling: the result of m_Reader.getReaderInfo is wrapped as
        // is, and a null result would make the ReaderInfo constructor throw NullPointerException
        // when RfcFw reads its flag.
        FedmIscReaderInfo info = m_Reader.getReaderInfo();
        return new IInfoGroup.ReaderInfo(info);
    }

    // Return a ReaderDiagnostic object with the last read reader diagnostic.
    public IInfoGroup.ReaderDiagnostic getReaderDiagnostic() {

        // A null result here would make the ReaderDiagnostic constructor throw
        // NullPointerException when ReaderStatus reads its flag.
        FedmIscReaderDiagnostic diag = m_Reader.getReaderDiagnostic();
        return new IInfoGroup.ReaderDiagnostic(diag);
    }

    // Return the name of the reader.
    public String getReaderName() {

        // Passes straight through to the reader; no snapshot is involved.
        return m_Reader.getReaderName();
    }

    // Return the reader type.
    public int getReaderType() {
        // Asks the reader directly, unlike ReaderInfo.getReaderType, which returns the byte
        // captured in a snapshot's rfcFw section.
        return m_Reader.getReaderType();
    }

    /**
     * Inner, non-static class, so each instance is tied to the IInfoGroup that made it; its
     * constructor is package-private and is called by readReaderInfo and getReaderInfo.
     */
    public final class ReaderInfo {
        /**
         * The source object, kept so the delegating getters below read its current values rather
         * than copies.
         */
        FedmIscReaderInfo m_Info = null;

        /**
         * Every section field is assigned in the constructor, so none is null after construction;
         * callers must still check the isValid flags inside a section, because a section whose
         * flag was not set keeps its zero and null defaults.
         */
        public IInfoGroup.ReaderInfo.RfcFw rfcFw = null;
        public IInfoGroup.ReaderInfo.AccFw accFw = null;
        public IInfoGroup.ReaderInfo.UsbFw usbFw = null;
        public IInfoGroup.ReaderInfo.FpgaFw fpgaFw = null;
        public IInfoGroup.ReaderInfo.CprDecoderInfo cprDecoderInfo = null;
        public IInfoGroup.ReaderInfo.CprFwFunction cprFwFunction = null;
        public IInfoGroup.ReaderInfo.BootFw bootFw = null;
        public IInfoGroup.ReaderInfo.KeyboardFw keybFw = null;
        public IInfoGroup.ReaderInfo.CprioInfo cprioFw = null;
        public IInfoGroup.ReaderInfo.CprTrDriver cprTrDriver = null;
        public IInfoGroup.ReaderInfo.HwInfo hwInfo = null;
        public IInfoGroup.ReaderInfo.SamInfo samInfo = null;
        public IInfoGroup.ReaderInfo.CpuInfo cpuInfo = null;
        public IInfoGroup.ReaderInfo.CfgInfo cfgInfo = null;
        public IInfoGroup.ReaderInfo.LanInfo lanInfo = null;
        public IInfoGroup.ReaderInfo.WlanInfo wlanInfo = null;
        public IInfoGroup.ReaderInfo.IOCap ioCap = null;
        public IInfoGroup.ReaderInfo.PeriphDev periphDev = null;
        public IInfoGroup.ReaderInfo.DeviceInfo devInfo = null;

        /**
         * Each section reads only info and never another section, so the order of these
         * assignments does not matter; getReaderType does need rfcFw to be set here.
         */
        ReaderInfo(FedmIscReaderInfo info) {
            m_Info = info;

            this.rfcFw = new IInfoGroup.ReaderInfo.RfcFw(info);
            this.accFw = new IInfoGroup.ReaderInfo.AccFw(info);
            this.usbFw = new IInfoGroup.ReaderInfo.UsbFw(info);
            this.fpgaFw = new IInfoGroup.ReaderInfo.FpgaFw(info);
            this.cprDecoderInfo = new IInfoGroup.ReaderInfo.CprDecoderInfo(info);
            this.cprFwFunction = new IInfoGroup.ReaderInfo.CprFwFunction(info);
            this.bootFw = new IInfoGroup.ReaderInfo.BootFw(info);
            this.keybFw = new IInfoGroup.ReaderInfo.KeyboardFw(info);
            this.cprioFw = new IInfoGroup.ReaderInfo.CprioInfo(info);
            this.cprTrDriver = new IInfoGroup.ReaderInfo.CprTrDriver(info);
            this.hwInfo = new IInfoGroup.ReaderInfo.HwInfo(info);
            this.samInfo = new IInfoGroup.ReaderInfo.SamInfo(info);
            this.cpuInfo = new IInfoGroup.ReaderInfo.CpuInfo(info);
            this.cfgInfo = new IInfoGroup.ReaderInfo.CfgInfo(info);
            this.lanInfo = new IInfoGroup.ReaderInfo.LanInfo(info);
            this.wlanInfo = new IInfoGroup.ReaderInfo.WlanInfo(info);
            this.ioCap = new IInfoGroup.ReaderInfo.IOCap(info);
            this.periphDev = new IInfoGroup.ReaderInfo.PeriphDev(info);
            this.devInfo = new IInfoGroup.ReaderInfo.DeviceInfo(info);
        }

        /**
         * Reads the byte captured in rfcFw and widens it to int with its sign, so a stored 0x80
         * comes back as -128; when the rfcFw flag was not set the result is 0.
         */
        public int getReaderType() {
            int readerType = this.rfcFw.readerType;
            return readerType;
        }

        /**
         * Returns an int taken live from info, separate from the byte-array copy held in
         * rfcFw.rxBufferSize, which is null when the rfcFw flag was not set.
         */
        public int getRxBufferSize() {
            return m_Info.getRfcRxBufferSize();
        }

        /**
         * Live from info like getRxBufferSize; rfcFw.txBufferSize holds the separately copied
         * bytes.
         */
        public int getTxBufferSize() {
            return m_Info.getRfcTxBufferSize();
        }

        /**
         * Read from info on each call, not captured at construction.
         */
        public long getDeviceID() {
            return m_Info.getDeviceID();
        }

        /**
         * Returns an int from info, distinct from the byte array in cfgInfo.noOfCfgPages, which is
         * copied only when both config flags were set.
         */
        public int getNoOfCfgPages() {
            return m_Info.getNoOfCfgPages();
        }

        /**
         * Delegates on each call, so the text reflects info at call time.
         */
        public String getReport() {
            return m_Info.getReport();
        }

        /**
         * All six type tests pass getReaderType to the matching Const.ReaderType check, so they
         * depend on the snapshot's rfcFw byte and see 0 when that section was not read.
         */
        public boolean isISO14443Reader() {
            return Const.ReaderType.isISO14443Reader(getReaderType());
        }

        public boolean isISO15693Reader() {
            return Const.ReaderType.isISO15693Reader(getReaderType());
        }

        public boolean isISO180003m3Reader() {
            return Const.ReaderType.isISO180003m3Reader(getReaderType());
        }

        public boolean isEPCC1G2Reader() {
            return Const.ReaderType.isEPCC1G2Reader(getReaderType());
        }

        public boolean isHfReader() {
            return Const.ReaderType.isHfReader(getReaderType());
        }

        public boolean isUhfReader() {
            return Const.ReaderType.isUhfReader(getReaderType());
        }

        /**
         * Holds two independently gated groups: seven byte arrays under isMode0x80Read and
         * scannerID under isMode0x81Read, so either can be present without the other.
         */
        public final class DeviceInfo {
            public boolean isValid = false;
            public byte[] rfcDevID = null;
            public byte[] rfcLicenseCustom = null;
            public byte[] rfcLicenseFw = null;
            public byte[] rfcLicenseTrType = null;
            public byte[] rfcLicenseFct = null;
            public byte[] rfcLicenseUhfTrType = null;
            public byte[] rfcLicenseUhfFct = null;
            /**
             * No initializer, so it stays null unless the isMode0x81Read flag is set.
             */
            public String scannerID;

            /**
             * Private, so only ReaderInfo code can build this section.
             */
            private DeviceInfo(FedmIscReaderInfo info) {
                // isValid covers only the seven arrays below; it says nothing about scannerID.
                this.isValid = info.isMode0x80Read;
                if (this.isValid) {
                    // Each array is copied into a new array of the source's length, so the
                    // snapshot owns its bytes; a null source array while the flag is set would
                    // throw NullPointerException on .length.
                    this.rfcDevID = new byte[info.rfcDevID.length];
                    System.arraycopy(info.rfcDevID, 0, this.rfcDevID, 0, info.rfcDevID.length);

                    this.rfcLicenseCustom = new byte[info.rfcLicenseCustom.length];
                    System.arraycopy(info.rfcLicenseCustom, 0, this.rfcLicenseCustom, 0, info.rfcLicenseCustom.length);

                    this.rfcLicenseFw = new byte[info.rfcLicenseFw.length];
                    System.arraycopy(info.rfcLicenseFw, 0, this.rfcLicenseFw, 0, info.rfcLicenseFw.length);

                    this.rfcLicenseTrType = new byte[info.rfcLicenseTrType.length];
                    System.arraycopy(info.rfcLicenseTrType, 0, this.rfcLicenseTrType, 0, info.rfcLicenseTrType.length);

                    this.rfcLicenseFct = new byte[info.rfcLicenseFct.length];
                    System.arraycopy(info.rfcLicenseFct, 0, this.rfcLicenseFct, 0, info.rfcLicenseFct.length);

                    this.rfcLicenseUhfTrType = new byte[info.rfcLicenseUhfTrType.length];
                    System.arraycopy(info.rfcLicenseUhfTrType, 0, this.rfcLicenseUhfTrType, 0, info.rfcLicenseUhfTrType.length);

                    this.rfcLicenseUhfFct = new byte[info.rfcLicenseUhfFct.length];
                    System.arraycopy(info.rfcLicenseUhfFct, 0, this.rfcLicenseUhfFct, 0, info.rfcLicenseUhfFct.length);
                }
                // Checked separately from isValid; for example, with isMode0x80Read false and
                // isMode0x81Read true, all seven arrays stay null but scannerID is filled.
                if (info.isMode0x81Read) {
                    // The String reference is shared with info rather than copied; strings cannot
                    // be changed, so sharing it is enough.
                    this.scannerID = info.scannerID;
                }
            }
        }

        /**
         * The count stays 0 when not read, so a 0 with isValid false means the data is absent, not
         * that the count was zero.
         */
        public final class PeriphDev {
            public boolean isValid = false;
            public byte noOfPeopleCounter = 0;

            private PeriphDev(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x61Read;
                if (this.isValid) {
                    this.noOfPeopleCounter = info.noOfPeopleCounter;
                }
            }
        }

        /**
         * All three counts stay 0 unless isMode0x60Read is set; read isValid before treating a 0
         * as a real count.
         */
        public final class IOCap {
            public boolean isValid = false;
            public byte noOfInputs = 0;
            public byte noOfOutputs = 0;
            public byte noOfRelays = 0;

            private IOCap(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x60Read;
                if (this.isValid) {
                    this.noOfInputs = info.noOfInputs;
                    this.noOfOutputs = info.noOfOutputs;
                    this.noOfRelays = info.noOfRelays;
                }
            }
        }

        /**
         * Has no isValid of its own; its four parts are each gated by their own flag, so any
         * subset may be present, for example mac filled while ip.V4 is null.
         */
        public final class WlanInfo {
            public IInfoGroup.ReaderInfo.WlanInfo.Mac mac = null;
            public IInfoGroup.ReaderInfo.WlanInfo.IpAddress ip = null;
            public IInfoGroup.ReaderInfo.WlanInfo.Netmask nm = null;
            public IInfoGroup.ReaderInfo.WlanInfo.Gateway gw = null;

            /**
             * All four parts are always created, so mac, ip, nm and gw are never null, though the
             * data inside each may be.
             */
            private WlanInfo(FedmIscReaderInfo info) {
                this.mac = new IInfoGroup.ReaderInfo.WlanInfo.Mac(info);
                this.ip = new IInfoGroup.ReaderInfo.WlanInfo.IpAddress(info);
                this.nm = new IInfoGroup.ReaderInfo.WlanInfo.Netmask(info);
                this.gw = new IInfoGroup.ReaderInfo.WlanInfo.Gateway(info);
            }

            /**
             * V4 stays null unless isMode0x57Read is set; its length comes from the source array
             * and is not fixed here.
             */
            public final class Gateway {
                public boolean isValid = false;
                public byte[] V4 = null;

                private Gateway(FedmIscReaderInfo info) {
                    this.isValid = info.isMode0x57Read;
                    if (this.isValid) {
                        this.V4 = new byte[info.wlanGatewayV4.length];
                        System.arraycopy(info.wlanGatewayV4, 0, this.V4, 0, info.wlanGatewayV4.length);
                    }
                }
            }

            /**
             * Gated by isMode0x56Read; V4 is a fresh copy of wlanNetmaskV4 when set and null
             * otherwise.
             */
            public final class Netmask {
                public boolean isValid = false;
                public byte[] V4 = null;

                private Netmask(FedmIscReaderInfo info) {
                    this.isValid = info.isMode0x56Read;
                    if (this.isValid) {
                        this.V4 = new byte[info.wlanNetmaskV4.length];
                        System.arraycopy(info.wlanNetmaskV4, 0, this.V4, 0, info.wlanNetmaskV4.length);
                    }
                }
            }

            /**
             * Gated by isMode0x55Read; V4 is a fresh copy of wlanIpV4 when set and null otherwise.
             */
            public final class IpAddress {
                public boolean isValid = false;
                public byte[] V4 = null;

                private IpAddress(FedmIscReaderInfo info) {
                    this.isValid = info.isMode0x55Read;
                    if (this.isValid) {
                        this.V4 = new byte[info.wlanIpV4.length];
                        System.arraycopy(info.wlanIpV4, 0, this.V4, 0, info.wlanIpV4.length);
                    }
                }
            }

            /**
             * Gated by isMode0x54Read; the copied bytes live in a field named mac, not V4 as in
             * the other three parts.
             */
            public final class Mac {
                public boolean isValid = false;
                public byte[] mac = null;

                private Mac(FedmIscReaderInfo info) {
                    this.isValid = info.isMode0x54Read;
                    if (this.isValid) {
                        this.mac = new byte[info.wlanMac.length];
                        System.arraycopy(info.wlanMac, 0, this.mac, 0, info.wlanMac.length);
                    }
                }
            }
        }

        /**
         * Same shape as WlanInfo but reads the lan fields under its own flags, isMode0x50Read
         * through isMode0x53Read, so LAN data can be present while WLAN data is absent.
         */
        public final class LanInfo {
            public IInfoGroup.ReaderInfo.LanInfo.Mac mac = null;
            public IInfoGroup.ReaderInfo.LanInfo.IpAddress ip = null;
            public IInfoGroup.ReaderInfo.LanInfo.Netmask nm = null;
            public IInfoGroup.ReaderInfo.LanInfo.Gateway gw = null;

            /**
             * As in WlanInfo, all four parts are always created, so only their inner fields can be
             * null.
             */
            private LanInfo(FedmIscReaderInfo info) {
                this.mac = new IInfoGroup.ReaderInfo.LanInfo.Mac(info);
                this.ip = new IInfoGroup.ReaderInfo.LanInfo.IpAddress(info);
                this.nm = new IInfoGroup.ReaderInfo.LanInfo.Netmask(info);
                this.gw = new IInfoGroup.ReaderInfo.LanInfo.Gateway(info);
            }

            /**
             * Gated by isMode0x53Read; V4 copies lanGatewayV4 and stays null otherwise.
             */
            public final class Gateway {
                public boolean isValid = false;
                public byte[] V4 = null;

                private Gateway(FedmIscReaderInfo info) {
                    this.isValid = info.isMode0x53Read;
                    if (this.isValid) {
                        this.V4 = new byte[info.lanGatewayV4.length];
                        System.arraycopy(info.lanGatewayV4, 0, this.V4, 0, info.lanGatewayV4.length);
                    }
                }
            }

            /**
             * Gated by isMode0x52Read; V4 copies lanNetmaskV4 and stays null otherwise.
             */
            public final class Netmask {
                public boolean isValid = false;
                public byte[] V4 = null;

                private Netmask(FedmIscReaderInfo info) {
                    this.isValid = info.isMode0x52Read;
                    if (this.isValid) {
                        this.V4 = new byte[info.lanNetmaskV4.length];
                        System.arraycopy(info.lanNetmaskV4, 0, this.V4, 0, info.lanNetmaskV4.length);
                    }
                }
            }

            /**
             * Gated by isMode0x51Read; V4 copies lanIpV4 and stays null otherwise.
             */
            public final class IpAddress {
                public boolean isValid = false;
                public byte[] V4 = null;

                private IpAddress(FedmIscReaderInfo info) {
                    this.isValid = info.isMode0x51Read;
                    if (this.isValid) {
                        this.V4 = new byte[info.lanIpV4.length];
                        System.arraycopy(info.lanIpV4, 0, this.V4, 0, info.lanIpV4.length);
                    }
                }
            }

            /**
             * Gated by isMode0x50Read; as in the WLAN version, the bytes go into a field named
             * mac.
             */
            public final class Mac {
                public boolean isValid = false;
                public byte[] mac = null;

                private Mac(FedmIscReaderInfo info) {
                    this.isValid = info.isMode0x50Read;
                    if (this.isValid) {
                        this.mac = new byte[info.lanMac.length];
                        System.arraycopy(info.lanMac, 0, this.mac, 0, info.lanMac.length);
                    }
                }
            }
        }

        /**
         * Holds three config arrays that are copied only as a group, under one combined flag.
         */
        public final class CfgInfo {
            public boolean isValid = false;
            public byte[] noOfCfgPages = null;
            public byte[] readPermissions = null;
            public byte[] writePermissions = null;

            private CfgInfo(FedmIscReaderInfo info) {
                // Both flags must be set; for example, with isMode0x40Read true and isMode0x41Read
                // false, isValid is false and all three arrays stay null, even the page count that
                // the first flag alone might cover.
                this.isValid = (info.isMode0x40Read) && (info.isMode0x41Read);
                if (this.isValid) {
                    this.noOfCfgPages = new byte[info.noOfCfgPages.length];
                    System.arraycopy(info.noOfCfgPages, 0, this.noOfCfgPages, 0, info.noOfCfgPages.length);

                    this.readPermissions = new byte[info.cfgReadPermissions.length];
                    System.arraycopy(info.cfgReadPermissions, 0, this.readPermissions, 0, info.cfgReadPermissions.length);

                    this.writePermissions = new byte[info.cfgWritePermissions.length];
                    System.arraycopy(info.cfgWritePermissions, 0, this.writePermissions, 0, info.cfgWritePermissions.length);
                }
            }
        }

        public final class FwComponents {
            public boolean isValid = false;
            public byte[] rfStackSwVer = null;
            public byte[] iso7816StackSwVer = null;

            private FwComponents(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x15Read;
                if (this.isValid) {
                    this.rfStackSwVer = new byte[info.rfStackSwVer.length];
                    System.arraycopy(info.rfStackSwVer, 0, this.rfStackSwVer, 0, info.rfStackSwVer.length);

                    this.iso7816StackSwVer = new byte[info.iso7816StackSwVer.length];
                    System.arraycopy(info.iso7816StackSwVer, 0, this.iso7816StackSwVer, 0, info.iso7816StackSwVer.length);
                }
            }
        }

        /**
         * Mixes single bytes (manufacturer, revision) with arrays (type, flashSize); when
         * isMode0x12Read is not set the bytes stay 0 and the arrays stay null.
         */
        public final class CpuInfo {
            public boolean isValid = false;
            public byte manufacturer = 0;
            public byte[] type = null;
            public byte revision = 0;
            public byte[] flashSize = null;

            /**
             * The arrays are copied first and the two single bytes assigned after; the order does
             * not matter because each value comes straight from info.
             */
            private CpuInfo(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x12Read;
                if (this.isValid) {
                    this.type = new byte[info.rfcCpuType.length];
                    System.arraycopy(info.rfcCpuType, 0, this.type, 0, info.rfcCpuType.length);

                    this.flashSize = new byte[info.rfcCpuFlashSize.length];
                    System.arraycopy(info.rfcCpuFlashSize, 0, this.flashSize, 0, info.rfcCpuFlashSize.length);

                    this.manufacturer = info.rfcCpuManufacturer;
                    this.revision = info.rfcCpuRevision;
                }
            }
        }

        /**
         * noOfSlots and slotInfo are both taken from info; no relation between the count and the
         * array length is checked here.
         */
        public final class SamInfo {
            public boolean isValid = false;
            public byte noOfSlots = 0;
            public byte[] slotInfo = null;

            private SamInfo(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x11Read;

                if (this.isValid) {
                    this.slotInfo = new byte[info.slotInfo.length];
                    System.arraycopy(info.slotInfo, 0, this.slotInfo, 0, info.slotInfo.length);

                    this.noOfSlots = info.noOfSlots;
                }
            }
        }

        /**
         * Holds two independent flags: isValid gates the three arrays plus portTypes and rfcInfo,
         * while isFrequencyValid gates only frequency.
         */
        public final class HwInfo {
            public boolean isValid = false;
            public boolean isFrequencyValid = false;

            public byte[] hwInfo = null;
            public byte[] dhw = null;
            public byte[] ahw = null;
            public byte frequency = 0;
            public byte portTypes = 0;
            public byte rfcInfo = 0;

            private HwInfo(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x10Read;
                // Read before the isValid branch so that frequency can be filled even when the
                // rest of the section is not.
                this.isFrequencyValid = info.isRfcFrequency;

                if (this.isValid) {
                    this.hwInfo = new byte[info.rfcHwInfo.length];
                    System.arraycopy(info.rfcHwInfo, 0, this.hwInfo, 0, info.rfcHwInfo.length);

                    this.dhw = new byte[info.rfcDHw.length];
                    System.arraycopy(info.rfcDHw, 0, this.dhw, 0, info.rfcDHw.length);

                    this.ahw = new byte[info.rfcAHw.length];
                    System.arraycopy(info.rfcAHw, 0, this.ahw, 0, info.rfcAHw.length);

                    this.portTypes = info.rfcPortTypes;
                    this.rfcInfo = info.rfcInfo;
                }
                // Independent of isValid; for example, isMode0x10Read false with isRfcFrequency
                // true leaves hwInfo null but sets frequency.
                if (this.isFrequencyValid) {
                    this.frequency = info.rfcFrequency;
                }
            }
        }

        /**
         * supportedTagDriver is a fresh copy of rfcSupportedTagDriver when isMode0x08Read is set,
         * and null otherwise.
         */
        public final class CprTrDriver {
            public boolean isValid = false;
            public byte[] supportedTagDriver = null;

            private CprTrDriver(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x08Read;

                if (this.isValid) {
                    this.supportedTagDriver = new byte[info.rfcSupportedTagDriver.length];
                    System.arraycopy(info.rfcSupportedTagDriver, 0, this.supportedTagDriver, 0, info.rfcSupportedTagDriver.length);
                }
            }
        }

        /**
         * Its I/O counts come from the cprio fields under isMode0x07Read, separate from IOCap's
         * counts under isMode0x60Read, so the two sections can disagree or be valid one without
         * the other.
         */
        public final class CprioInfo {
            public boolean isValid = false;
            public byte[] swVer = null;
            public byte hwVer = 0;
            public byte noOfInputs = 0;
            public byte noOfOutputs = 0;
            public byte noOfRelays = 0;
            public byte noOfSignalers = 0;

            private CprioInfo(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x07Read;

                if (this.isValid) {
                    this.swVer = new byte[info.cprioSwVer.length];
                    System.arraycopy(info.cprioSwVer, 0, this.swVer, 0, info.cprioSwVer.length);

                    this.hwVer = info.cprioHwVer;
                    this.noOfInputs = info.cprioNoOfInputs;
                    this.noOfOutputs = info.cprioNoOfOutputs;
                    this.noOfRelays = info.cprioNoOfRelays;
                    this.noOfSignalers = info.cprioNoOfSignalers;
                }
            }
        }

        /**
         * All three arrays are copied together under isMode0x06Read; there is no partial fill.
         */
        public final class KeyboardFw {
            public boolean isValid = false;
            public byte[] status = null;
            public byte[] swVer = null;
            public byte[] hwVer = null;

            private KeyboardFw(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x06Read;

                if (this.isValid) {
                    this.status = new byte[info.keybStatus.length];
                    System.arraycopy(info.keybStatus, 0, this.status, 0, info.keybStatus.length);

                    this.swVer = new byte[info.keybSwVer.length];
                    System.arraycopy(info.keybSwVer, 0, this.swVer, 0, info.keybSwVer.length);

                    this.hwVer = new byte[info.keybHwVer.length];
                    System.arraycopy(info.keybHwVer, 0, this.hwVer, 0, info.keybHwVer.length);
                }
            }
        }

        /**
         * The only data is swVer, a copy of bootSwVer, null unless isMode0x05Read is set.
         */
        public final class BootFw {
            public boolean isValid = false;
            public byte[] swVer = null;

            private BootFw(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x05Read;

                if (this.isValid) {
                    this.swVer = new byte[info.bootSwVer.length];
                    System.arraycopy(info.bootSwVer, 0, this.swVer, 0, info.bootSwVer.length);
                }
            }
        }

        /**
         * fwIdentifier is copied as an array, and the template and three list bytes are copied as
         * single values; all stay at defaults unless isMode0x04Read is set.
         */
        public final class CprFwFunction {
            public boolean isValid = false;
            public byte fctTemplate = 0;
            public byte fctList0 = 0;
            public byte fctList1 = 0;
            public byte fctList2 = 0;
            public byte[] fwIdentifier = null;

            private CprFwFunction(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x04Read;

                if (this.isValid) {
                    this.fwIdentifier = new byte[info.fwIdentifier.length];
                    System.arraycopy(info.fwIdentifier, 0, this.fwIdentifier, 0, info.fwIdentifier.length);

                    this.fctTemplate = info.cprFctTemplate;
                    this.fctList0 = info.cprFctList0;
                    this.fctList1 = info.cprFctList1;
                    this.fctList2 = info.cprFctList2;
                }
            }
        }

        /**
         * decoderType is an array copy and selfTest a single byte, both filled only when
         * isMode0x03Read is set.
         */
        public final class CprDecoderInfo {
            public boolean isValid = false;
            public byte[] decoderType = null;
            public byte selfTest = 0;

            private CprDecoderInfo(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x03Read;

                if (this.isValid) {
                    this.decoderType = new byte[info.decoderType.length];
                    System.arraycopy(info.decoderType, 0, this.decoderType, 0, info.decoderType.length);

                    this.selfTest = info.selfTest;
                }
            }
        }

        /**
         * Gated by isMode0x03Read; swVer is copied and devVer and hwType are assigned only when
         * that flag is set.
         */
        public final class FpgaFw {
            public boolean isValid = false;
            public byte[] swVer = null;
            public byte devVer = 0;
            public byte hwType = 0;

            private FpgaFw(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x03Read;

                if (this.isValid) {
                    this.swVer = new byte[info.fpgaSwVer.length];
                    System.arraycopy(info.fpgaSwVer, 0, this.swVer, 0, info.fpgaSwVer.length);

                    this.devVer = info.fpgaDevVer;
                    this.hwType = info.fpgaHwType;
                }
            }
        }

        /**
         * Same layout as AccFw and FpgaFw, filled from the usb fields under isMode0x02Read.
         */
        public final class UsbFw {
            public boolean isValid = false;
            public byte[] swVer = null;
            public byte devVer = 0;
            public byte hwType = 0;

            private UsbFw(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x02Read;

                if (this.isValid) {
                    this.swVer = new byte[info.usbSwVer.length];
                    System.arraycopy(info.usbSwVer, 0, this.swVer, 0, info.usbSwVer.length);

                    this.devVer = info.usbDevVer;
                    this.hwType = info.usbHwType;
                }
            }
        }

        /**
         * Filled from the acc fields under isMode0x01Read; swVer stays null and the two bytes stay
         * 0 otherwise.
         */
        public final class AccFw {
            public boolean isValid = false;
            public byte[] swVer = null;
            public byte devVer = 0;
            public byte hwType = 0;

            private AccFw(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x01Read;

                if (this.isValid) {
                    this.swVer = new byte[info.accSwVer.length];
                    System.arraycopy(info.accSwVer, 0, this.swVer, 0, info.accSwVer.length);

                    this.devVer = info.accDevVer;
                    this.hwType = info.accHwType;
                }
            }
        }

        /**
         * Its readerType byte feeds ReaderInfo.getReaderType and every type test, so when
         * isMode0x00Read is not set those all work from 0.
         */
        public final class RfcFw {
            public boolean isValid = false;
            public byte[] swVer = null;
            public byte devVer = 0;
            public byte hwType = 0;
            public byte readerType = 0;
            public byte[] trType = null;
            public byte[] uhfTrType = null;
            /**
             * These byte arrays are copies made here; the int getters on ReaderInfo read the
             * buffer sizes from info instead.
             */
            public byte[] rxBufferSize = null;
            public byte[] txBufferSize = null;
            public byte readerRevision = 0;
            public byte readerAssembly = 0;

            /**
             * Four arrays are copied and six single bytes assigned under the one flag, so either
             * all of them are filled or none is.
             */
            private RfcFw(FedmIscReaderInfo info) {
                this.isValid = info.isMode0x00Read;

                if (this.isValid) {
                    this.swVer = new byte[info.rfcSwVer.length];
                    System.arraycopy(info.rfcSwVer, 0, this.swVer, 0, info.rfcSwVer.length);

                    this.devVer = info.rfcDevVer;
                    this.hwType = info.rfcHwType;
                    this.readerType = info.readerType;

                    this.trType = new byte[info.rfcTrType.length];
                    System.arraycopy(info.rfcTrType, 0, this.trType, 0, info.rfcTrType.length);

                    this.uhfTrType = new byte[info.rfcUhfTrType.length];
                    System.arraycopy(info.rfcUhfTrType, 0, this.uhfTrType, 0, info.rfcUhfTrType.length);

                    this.rxBufferSize = new byte[info.rfcRxBufferSize.length];
                    System.arraycopy(info.rfcRxBufferSize, 0, this.rxBufferSize, 0, info.rfcRxBufferSize.length);

                    this.txBufferSize = new byte[info.rfcTxBufferSize.length];
                    System.arraycopy(info.rfcTxBufferSize, 0, this.txBufferSize, 0, info.rfcTxBufferSize.length);

                    this.readerRevision = info.readerRevision;
                    this.readerAssembly = info.readerAssembly;
                }
            }
        }
    }

    /**
     * Inner class of IInfoGroup built by readReaderDiagnostic and getReaderDiagnostic; like
     * ReaderInfo, it creates every section in its constructor, each gated by its own diag flag.
     */
    public final class ReaderDiagnostic {

        public IInfoGroup.ReaderDiagnostic.ReaderStatus readerStatus = null;
        public IInfoGroup.ReaderDiagnostic.ExtMuxStatus extMuxStatus = null;
        public IInfoGroup.ReaderDiagnostic.CfgAndDecoderStatus cfgAndDecoderStatus = null;
        public IInfoGroup.ReaderDiagnostic.ExtMuxOutStatus extMuxOutStatus = null;
        public IInfoGroup.ReaderDiagnostic.FwStatus fwStatus = null;
        public IInfoGroup.ReaderDiagnostic.CfgChange cfgChange = null;
        public IInfoGroup.ReaderDiagnostic.BatteryStatus batteryStatus = null;
        /**
         * Kept only so that getReport can delegate to the source object.
         */
        private FedmIscReaderDiagnostic m_Diag = null;

        /**
         * Sections read only diag and not each other, so their order does not matter; all seven
         * top-level fields are non-null afterwards.
         */
        ReaderDiagnostic(FedmIscReaderDiagnostic diag) {
            m_Diag = diag;

            this.readerStatus = new IInfoGroup.ReaderDiagnostic.ReaderStatus(diag);
            this.extMuxStatus = new IInfoGroup.ReaderDiagnostic.ExtMuxStatus(diag);
            this.cfgAndDecoderStatus = new IInfoGroup.ReaderDiagnostic.CfgAndDecoderStatus(diag);
            this.extMuxOutStatus = new IInfoGroup.ReaderDiagnostic.ExtMuxOutStatus(diag);
            this.fwStatus = new IInfoGroup.ReaderDiagnostic.FwStatus(diag);
            this.cfgChange = new IInfoGroup.ReaderDiagnostic.CfgChange(diag);
            this.batteryStatus = new IInfoGroup.ReaderDiagnostic.BatteryStatus(diag);
        }

        /**
         * Delegates on each call, so the text reflects diag at call time rather than at
         * construction.
         */
        public String getReport() {
            return m_Diag.getReport();
        }

        /**
         * voltage is an int copied from batteryVoltage under isMode0x10Read, and stays 0 when that
         * flag is not set.
         */
        public final class BatteryStatus {
            public boolean isValid = false;
            public int voltage = 0;

            BatteryStatus(FedmIscReaderDiagnostic diag) {
                this.isValid = diag.isMode0x10Read;

                if (this.isValid) {
                    this.voltage = diag.batteryVoltage;
                }
            }
        }

        /**
         * status holds configParaChangeStatus only when isMode0x21Read is set; a 0 with isValid
         * false means not read.
         */
        public final class CfgChange {
            public boolean isValid = false;
            public byte status = 0;

            CfgChange(FedmIscReaderDiagnostic diag) {
                this.isValid = diag.isMode0x21Read;

                if (this.isValid) this.status = diag.configParaChangeStatus;
            }
        }

        /**
         * Unlike the other sections, its sub-objects are created only when valid, so mux1 through
         * mux4 are null when isMode0x05Read is not set; check isValid before dereferencing them.
         */
        public final class ExtMuxOutStatus {
            public boolean isValid = false;
            public Mux1 mux1 = null;
            public Mux2 mux2 = null;
            public Mux3 mux3 = null;
            public Mux4 mux4 = null;

            ExtMuxOutStatus(FedmIscReaderDiagnostic diag) {
                this.isValid = diag.isMode0x05Read;

                if (this.isValid) {
                    this.mux1 = new IInfoGroup.ReaderDiagnostic.ExtMuxOutStatus.Mux1(diag);
                    this.mux2 = new IInfoGroup.ReaderDiagnostic.ExtMuxOutStatus.Mux2(diag);
                    this.mux3 = new IInfoGroup.ReaderDiagnostic.ExtMuxOutStatus.Mux3(diag);
                    this.mux4 = new IInfoGroup.ReaderDiagnostic.ExtMuxOutStatus.Mux4(diag);
                }
            }

            /**
             * Has no flag of its own and relies on the outer isValid; each of the four Mux classes
             * copies only its own _OutN fields.
             */
            public final class Mux1 {
                public byte muxStatus = 0;
                public byte muxPhaseError_LT50R = 0;
                public byte muxPhaseError_GT50R = 0;

                /**
                 * Public, but as an inner class it still needs an ExtMuxOutStatus instance to be
                 * created.
                 */
                public Mux1(FedmIscReaderDiagnostic diag) {
                    this.muxStatus = diag.muxStatus_Out1;
                    this.muxPhaseError_LT50R = diag.muxPhaseError_LT50R_Out1;
                    this.muxPhaseError_GT50R = diag.muxPhaseError_GT50R_Out1;
                }
            }

            /**
             * Copies the _Out2 status and both phase-error bytes; same layout as Mux1.
             */
            public final class Mux2 {
                public byte muxStatus = 0;
                public byte muxPhaseError_LT50R = 0;
                public byte muxPhaseError_GT50R = 0;

                public Mux2(FedmIscReaderDiagnostic diag) {
                    this.muxStatus = diag.muxStatus_Out2;
                    this.muxPhaseError_LT50R = diag.muxPhaseError_LT50R_Out2;
                    this.muxPhaseError_GT50R = diag.muxPhaseError_GT50R_Out2;
                }
            }

            /**
             * Copies the _Out3 status and both phase-error bytes.
             */
            public final class Mux3 {
                public byte muxStatus = 0;
                public byte muxPhaseError_LT50R = 0;
                public byte muxPhaseError_GT50R = 0;

                public Mux3(FedmIscReaderDiagnostic diag) {
                    this.muxStatus = diag.muxStatus_Out3;
                    this.muxPhaseError_LT50R = diag.muxPhaseError_LT50R_Out3;
                    this.muxPhaseError_GT50R = diag.muxPhaseError_GT50R_Out3;
                }
            }

            /**
             * Copies the _Out4 status and both phase-error bytes.
             */
            public final class Mux4 {
                public byte muxStatus = 0;
                public byte muxPhaseError_LT50R = 0;
                public byte muxPhaseError_GT50R = 0;

                public Mux4(FedmIscReaderDiagnostic diag) {
                    this.muxStatus = diag.muxStatus_Out4;
                    this.muxPhaseError_LT50R = diag.muxPhaseError_LT50R_Out4;
                    this.muxPhaseError_GT50R = diag.muxPhaseError_GT50R_Out4;
                }
            }
        }

        /**
         * statusText keeps its initializer rather than becoming null when isMode0x20Read is not
         * set, so callers can use it without a null check; rely on isValid to tell real text from
         * the default.
         */
        public final class FwStatus {
            public boolean isValid = false;
            public String statusText = "";

            FwStatus(FedmIscReaderDiagnostic diag) {
                this.isValid = diag.isMode0x20Read;

                if (this.isValid) this.statusText = diag.firmwareStatus;
            }
        }

        /**
         * Both error bytes are copied together under isMode0x04Read and stay 0 otherwise.
         */
        public final class CfgAndDecoderStatus {
            public boolean isValid = false;
            public byte intErrorA = 0;
            public byte intErrorB = 0;

            CfgAndDecoderStatus(FedmIscReaderDiagnostic diag) {
                this.isValid = diag.isMode0x04Read;

                if (this.isValid) {
                    this.intErrorA = diag.intErrorA;
                    this.intErrorB = diag.intErrorB;
                }
            }
        }

        /**
         * The eight channel bytes are copied together under isMode0x03Read; muxStatusCh8 has no
         * initializer but, as a field, still defaults to 0, like the others.
         */
        public final class ExtMuxStatus {
            public boolean isValid = false;
            public byte muxStatusCh1 = 0;
            public byte muxStatusCh2 = 0;
            public byte muxStatusCh3 = 0;
            public byte muxStatusCh4 = 0;
            public byte muxStatusCh5 = 0;
            public byte muxStatusCh6 = 0;
            public byte muxStatusCh7 = 0;
            public byte muxStatusCh8;

            ExtMuxStatus(FedmIscReaderDiagnostic diag) {
                this.isValid = diag.isMode0x03Read;

                if (this.isValid) {

                    this.muxStatusCh1 = diag.muxStatusCh1;
                    this.muxStatusCh2 = diag.muxStatusCh2;
                    this.muxStatusCh3 = diag.muxStatusCh3;
                    this.muxStatusCh4 = diag.muxStatusCh4;
                    this.muxStatusCh5 = diag.muxStatusCh5;
                    this.muxStatusCh6 = diag.muxStatusCh6;
                    this.muxStatusCh7 = diag.muxStatusCh7;
                    this.muxStatusCh8 = diag.muxStatusCh8;
                }
            }
        }

        /**
         * flagsA and flagsB are copied from diag only when isMode0x01Read is set; the diag
         * constructor builds this section first.
         */
        public final class ReaderStatus {
            public boolean isValid = false;
            public byte flagsA = 0;
            public byte flagsB = 0;

            ReaderStatus(FedmIscReaderDiagnostic diag) {
                this.isValid = diag.isMode0x01Read;

                if (this.isValid) {
                    this.flagsA = diag.flagsA;
                    this.flagsB = diag.flagsB;
                }
            }
        }
    }
}
