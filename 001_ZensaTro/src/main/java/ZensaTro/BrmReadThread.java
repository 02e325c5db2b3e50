/*
 * Polls an RFID reader module about every half second for its buffered records, converts each
 * record's valid sectors into parallel string arrays and passes them to a listener, then sends the
 * clear command when records were delivered and the reader reports no error. The `clear` flag is
 * the state shared between reading and clearing: reading sets it and clearing resets it. Callers
 * must supply the reader, listener and sets value and set `running` to true before `run` starts.
 * Form-posting helpers send a tag id, together with the reader parameters from `setParams`, to a
 * server over HTTPS.
 */
package ZensaTro;

import de.obdeto.FEDM.Core.FeException;
import de.obdeto.FEDM.Core.IBrmTableGroup;
import de.obdeto.FEDM.Core.ReaderModule;
import de.obdeto.FEDM.Core.Utility.HexConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class BrmReadThread implements Runnable {
    /**
     * These five values are stored by setParams and read only by postdata, which sends them as
     * form fields.
     */
    private String mip = "";
    private String midreader = "";
    private String mserver = "";
    private String mdb = "";
    private String mhash = "";

    /**
     * True once a non-empty buffer has been handed to the listener; clearBuffer sets it back to
     * false.
     */
    private boolean clear;
    private ReaderModule fedm;
    /**
     * Passed as the numeric parameter alongside the command string on every poll.
     */
    private int sets = 0xff;

    /**
     * Read once per loop pass, so a stop request takes effect only after the current read and
     * sleep finish.
     */
    private boolean running;

    private BrmReaderListener readerListener;

    @Override
    public synchronized void run() {
        try {
            while (isRunning()) {
                readBuffer(fedm, sets);
                // Clear buffer
                if (fedm.getLastError() >= 0 && clear) {
                    clearBuffer(fedm);
                }
                Thread.sleep(500);
            }
        } catch (InterruptedException ex) {
        }
    }

    public void setParams(String ip, String idreader, String server, String db, String hash){
        mip = ip;
        midreader = idreader;
        mserver = server;
        mdb = db;
        mhash = hash;
        System.out.println("Received on thread : " + mip + " " + midreader + " " + mserver + " " + mdb + " ");
    }

    private void readBuffer(ReaderModule fedm, int sets) {

        if (fedm == null)
            return;
        try {
            // Failures while sending are ignored, and the table is read afterward anyway, so a
            // failed send can still leave earlier table contents to be reported.
            fedm.ICmd.setCommandPara(" 03 10 18 00 02 00 00 ", sets);
            fedm.ICmd.sendProtocol((byte) 0x22);
        } catch (Exception e) {
        }
        try {
            // Each result array is sized to the table length and indexed by record position.
            if (fedm.IBrmTable.getLength() > 0) {
                IBrmTableGroup.BrmTableItem[] brmItems = new IBrmTableGroup.BrmTableItem[fedm.IBrmTable.getLength()];
                for(int i = 0; i < fedm.IBrmTable.getLength(); i++) {
                    brmItems[i] = fedm.IBrmTable.getItemByIndex(i);
                }
                if (brmItems != null) {
                    String[] type = new String[brmItems.length];
                    String[] serialNumber = new String[brmItems.length];
                    String[] data = new String[brmItems.length];
                    String[] time = new String[brmItems.length];
                    String[] date = new String[brmItems.length];
                    String[] antNr = new String[brmItems.length];
                    HashMap<Integer, IBrmTableGroup.BrmTableItem.RssiItem>[] dicRSSI = new HashMap[brmItems.length];
                    String[] input = new String[brmItems.length];
                    String[] state = new String[brmItems.length];
                    for (int i = 0; i < brmItems.length; i++) {

                        // An all-zero IDD counts as no tag, so serialNumber and type stay null for
                        // that record.
                        if (brmItems[i].sectorIDD.isValid && (!brmItems[i].sectorIDD.getIDD().equals("000000000000000000000000")))
                        {
                            serialNumber[i] = brmItems[i].sectorIDD.getIDD(); //hex string
                            // Adding 0x100 forces at least three hex digits; for example, trType
                            // 0x03 becomes 0x103, giving "103".
                            type[i] = Integer.toHexString(0x100 + brmItems[i].sectorIDD.trType);
                        }
                        byte[] b = new byte[brmItems[i].sectorDB.dbCount];

                        if (brmItems[i].sectorDB.isValid) {
                            for (int iBlkCnt = 0;iBlkCnt < brmItems[i].sectorDB.dbCount ;iBlkCnt++)
                            {
                                b = brmItems[i].sectorDB.rxDB;
                            }
                            // The data string is the hex form of the record's rxDB bytes.
                            data[i] = HexConvert.byteArrayToHexString(b);
                        }
                        if (brmItems[i].sectorTime.isTimerValid) {
                            time[i] = brmItems[i].sectorTime.getTime();
                        }
                        if (brmItems[i].sectorTime.isDateValid) {
                            date[i] = brmItems[i].sectorTime.getDate();
                        }
                        if (brmItems[i].sectorAnt.isValid) {
                            antNr[i] = Byte.toString(brmItems[i].sectorAnt.antNo);
                        }
                        // Unlike the other arrays, which keep null for invalid sectors, the RSSI
                        // entries are never null, because an invalid sector gets an empty map.
                        if (brmItems[i].sectorRssi.isValid) {
                            dicRSSI[i] = brmItems[i].sectorRssi.getRSSI();
                        }else{
                            dicRSSI[i] = new HashMap<>();
                        }
                        if (brmItems[i].sectorInput.isValid) {
                            input[i] = Byte.toString(brmItems[i].sectorInput.input);
                            state[i] = Byte.toString(brmItems[i].sectorInput.state);
                        }
                    }

                    // The flag is set before the listener call, so the clear step still runs even
                    // if the listener throws.
                    clear = true;
                    readerListener.onGetRecsets(brmItems.length, type, serialNumber, data, date, time, antNr,
                            dicRSSI, input, state);
                }
            }
        } catch (FeException fe) {
            fe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearBuffer(ReaderModule fedm) {
        // With no reader set, the method returns without resetting `clear`.
        if (fedm == null)
            return;
        try {
            fedm.ICmd.sendProtocol((byte) 0x32);
        } catch (Exception e) {
        }
        // The flag is reset even when the send failed, so a failed clear is retried only after the
        // next records are delivered.
        clear = false;
    }

    public void setFedmIscReader(ReaderModule fedm) {
        this.fedm = fedm;
    }

    public int getSets() {
        return sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public BrmReaderListener getReaderListener() {
        return readerListener;
    }

    public void setReaderListener(BrmReaderListener readerListener) {
        this.readerListener = readerListener;
    }

    /**
     * Sends the parameters URL-encoded as a form body, using a new client for each call;
     * try-with-resources closes both the client and the response, and the method returns the
     * response body as text.
     */
    private String post(List<NameValuePair> urlParameters, String url) throws Exception{
        HttpPost post = new HttpPost(url);

        post.setEntity(new UrlEncodedFormEntity(urlParameters));

        try (CloseableHttpClient httpClient = HttpClients.createDefault();
             CloseableHttpResponse response = httpClient.execute(post)) {

            String result = EntityUtils.toString(response.getEntity());
            System.out.println("result : "+ result);
            return result;
        }
    }

    private void postdata(String epc) {
        List<NameValuePair> urlParameters = new ArrayList<>();
        urlParameters.add(new BasicNameValuePair("newRfidTransaction", "1"));
        urlParameters.add(new BasicNameValuePair("id", midreader));
        urlParameters.add(new BasicNameValuePair("ip", mip));
        urlParameters.add(new BasicNameValuePair("epc", epc));
        urlParameters.add(new BasicNameValuePair("d", mdb));
        urlParameters.add(new BasicNameValuePair("hash", mhash));


        // The server value supplies only the host part, and the path is fixed.
        String url = "https://"+mserver + "/trial/interface_auth_server.php";

        System.out.println("posting to " + url);
        try {
            String result = post(urlParameters, url);
            System.out.println("Result : " + result);
            // Only the exact reply "1" counts as success; any other reply is logged as an error,
            // and exceptions are printed rather than rethrown.
            if (result.equals("1")){
                System.out.println("Recorded successfully : " + epc);
            }else{
                System.out.println("Error saving : " + epc);
            }
        } catch (Exception e) {
            System.out.println("post exception " + e);
        }
    }
}
