/*
 * Runs a desktop window that connects to an RFID reader over TCP, lists the reader's buffered
 * records in a table and posts each record's serial number to a web server. main passes five
 * arguments (reader address, reader id, server host, database name, hash) to the constructor,
 * which creates the shared ReaderModule, connects, clears the reader buffer and builds a 13-column
 * table. The Start toggle runs a new BrmReadThread that is given the reader, the five settings and
 * this frame as its listener. onGetRecsets turns each batch of parallel record arrays into table
 * rows and starts an HTTP POST per record on its own executor; results and reader traffic are
 * appended to the text area below the table.
 */
package ZensaTro;

import de.obdeto.FEDM.Core.FeException;
import de.obdeto.FEDM.Core.IBrmTableGroup;
import de.obdeto.FEDM.Core.ILogGroup;
import de.obdeto.FEDM.Core.ILogListener;
import de.obdeto.FEDM.Core.ReaderModule;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Serves as both the main window and the reader listener: log strings arrive through
 * onNewReaderProtocol and record batches through onGetRecsets.
 */
public class BrmSample  extends javax.swing.JFrame implements ILogListener, BrmReaderListener {

     /**
      * The five constructor arguments are kept here: mip is both the TCP address and the ip form
      * field, midreader becomes id, mdb becomes d, mhash becomes hash, and mserver is the host
      * part of the POST URL.
      */
     private String mip="";
     private String midreader="";
     private String mserver="";
     private String mdb="";
     private String mhash="";

    private static final long serialVersionUID = 1L;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnBRMSetup;
    private javax.swing.JButton btnExit;
    private javax.swing.JButton btnResetBRM;
    private javax.swing.JToggleButton btnStartStopBRM;
    private javax.swing.JButton jButton8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSplitPane jSplitPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JToolBar jToolBar2;
    // End of variables declaration//GEN-END:variables
    private PortConfig portConfig;  
    private BrmSetup brmSetup;
    
    /**
     * Starts with zero rows; onGetRecsets appends one row per non-empty record, and the
     * constructor names the columns by index from 0 to 12.
     */
    private DynamicSizeTableModel dataTableModel ;
    /**
     * Created in initComponents and placed in the lower pane by the constructor; it shows raw
     * reader traffic as well as the outcome of each POST.
     */
    private JTextArea textAreaProtocol;
    private JTable dataTable;     
    /**
     * Each press of Start replaces both references with new objects. Stop clears the running flag
     * on the latest thread object and drops the Thread reference without joining it.
     */
    private BrmReadThread brmReadThread;
    private Thread runner =null;
            
    /**
     * Row number shown in column 0; it starts at 1, rises once per added row and is not reset when
     * the reader buffer is cleared.
     */
    private long count;
    /**
     * Single reader module shared by the dialogs, the read thread and initBuffer; exitForm
     * destroys it.
     */
    private ReaderModule fedm;

    
    /**
     * Reads the file one byte at a time, casting each byte straight to a char, so there is no
     * charset decoding. Each char is also echoed to stdout. If the file is missing or a read
     * fails, the method returns whatever was read so far, which may be empty.
     */
    private String readConf(String filepath)
    {
        String str = "";

        try (FileInputStream fin = new FileInputStream(filepath)) {
            int ch = fin.read();
            while (ch != -1) {
                System.out.print((char)ch);
                str+=(char)ch;
                ch = fin.read();
            }
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }
        return str;
    }

    /**
     * Connects to the given address on port 10001, sets the Timeout parameter, then reads the
     * reader info and its complete configuration. The first FeException shows an error dialog and
     * stops the sequence. For example, if readReaderInfo fails, the configuration is not read.
     */
    private void openTCPPort(String ip)
    {
        try
        {
            fedm.IPort.connectTCP(ip,10001);
            fedm.IPort.setPortPara("Timeout", "10000");
            
            
            fedm.IInfo.readReaderInfo();
            fedm.ICfg.readCompleteConfiguration(true);
        }
        catch(FeException fe)
        {
           JOptionPane.showMessageDialog(this,fe.toString(),"Error",JOptionPane.ERROR_MESSAGE);
           return;
        }


    }

    /** Creates new form BrmSample */
    public BrmSample(String ip,String idreader,String server,String db,String hash) {

        

        // initComponents must run first because the buttons and text area used below are created
        // there.
        initComponents();
        this.setTitle("RFID Reader");


       mip = ip;
       midreader = idreader;
       mserver = server;
       mdb = db;
       mhash= hash;
    

        // An FeException while creating the module ends the process with its error code; any other
        // exception is printed and construction goes on.
        try {
            fedm = new ReaderModule();
            if(fedm == null)
            {
                return;
            }
            fedm.IBrmTable.setSize(256);
            
        } catch (FeException fe) {
            System.err.println(fe.toString());
            System.gc();
            System.exit(fe.getErrorCode());
        } catch (Exception e) {
            System.err.println(e.toString());
            System.gc();
        }

        /* Open standard tcp port */
        this.openTCPPort(ip);

    // Runs after the connection attempt. The toggle is still unselected at this point, so the only
    // effect is the buffer reset in initBuffer, which does nothing if the port is not connected.
    this.resetBRM();


        // These buttons are enabled here whatever the connection outcome; the Connect handler
        // later enables or disables them from isConnected.
        btnStartStopBRM.setEnabled(true);
        btnResetBRM.setEnabled(true);
        btnBRMSetup.setEnabled(true);
        btnExit.setEnabled(true);

        // portConfig also receives this frame as its final argument.
        portConfig = new PortConfig(this,true,fedm,this);          
        brmSetup = new BrmSetup(this,true,fedm);
        
        jScrollPane1.setViewportView(textAreaProtocol);

        // The model is created with zero rows and thirteen columns; the indices named here are the
        // ones onGetRecsets writes to.
        dataTableModel = new DynamicSizeTableModel(0,13);
        
        dataTableModel.setColumnName("No.", 0);
        dataTableModel.setColumnName("Type", 1);
        dataTableModel.setColumnName("Serial No.", 2);
        dataTableModel.setColumnName("Data Block", 3);
        dataTableModel.setColumnName("Date", 4); 
        dataTableModel.setColumnName("Time", 5);
        dataTableModel.setColumnName("AntNr", 6);
        dataTableModel.setColumnName("RSSI Ant1", 7);
        dataTableModel.setColumnName("RSSI Ant2", 8);
        dataTableModel.setColumnName("RSSI Ant3", 9);
        dataTableModel.setColumnName("RSSI Ant4", 10);
        dataTableModel.setColumnName("Input", 11);
        dataTableModel.setColumnName("State", 12);
        // This table replaces the placeholder panel that initComponents put in jScrollPane2, so
        // jTable1 is no longer displayed.
        dataTable =new JTable(dataTableModel,null); 
        jScrollPane2.setViewportView(dataTable);
  

        count = 1;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Lays out a vertical split with the data table above and the protocol text below, plus a
        // vertical toolbar on the east holding the Setup and Reader groups and Exit. Three buttons
        // start disabled until the constructor or the Connect handler enables them.
        jSplitPane1 = new javax.swing.JSplitPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jTable1 = new javax.swing.JTable();
        jScrollPane1 = new javax.swing.JScrollPane();
        jToolBar2 = new javax.swing.JToolBar();
        jPanel6 = new javax.swing.JPanel();
        jButton8 = new javax.swing.JButton();
        btnBRMSetup = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        btnStartStopBRM = new javax.swing.JToggleButton();
        btnResetBRM = new javax.swing.JButton();
        btnExit = new javax.swing.JButton();
        textAreaProtocol = new javax.swing.JTextArea();

        // Closing the window takes the same path as the Exit button, so the port dialog and the
        // reader module are released either way.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });

        jSplitPane1.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        jSplitPane1.setResizeWeight(0.5);

        jPanel1.setLayout(new java.awt.BorderLayout());

        jPanel1.setBorder(new javax.swing.border.TitledBorder("Data Window"));
        // This four-by-four placeholder is discarded when the constructor sets a new viewport on
        // jScrollPane2.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jPanel1.add(jTable1, java.awt.BorderLayout.CENTER);

        jScrollPane2.setViewportView(jPanel1);

        jSplitPane1.setLeftComponent(jScrollPane2);

        jSplitPane1.setRightComponent(jScrollPane1);

        getContentPane().add(jSplitPane1, java.awt.BorderLayout.CENTER);

        jToolBar2.setOrientation(javax.swing.SwingConstants.VERTICAL);

        jPanel6.setLayout(new javax.swing.BoxLayout(jPanel6, javax.swing.BoxLayout.Y_AXIS));

        jPanel6.setBorder(new javax.swing.border.TitledBorder("Setup"));
        jButton8.setText("Connect...");
        jButton8.setMaximumSize(new java.awt.Dimension(120, 26));
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        jPanel6.add(jButton8);

        btnBRMSetup.setText("Setup BRM...");
        btnBRMSetup.setMaximumSize(new java.awt.Dimension(120, 26));
        btnBRMSetup.setEnabled(false);
        btnBRMSetup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBRMSetupActionPerformed(evt);
            }
        });

        jPanel6.add(btnBRMSetup);

        jToolBar2.add(jPanel6);

        jPanel5.setLayout(new javax.swing.BoxLayout(jPanel5, javax.swing.BoxLayout.Y_AXIS));

        jPanel5.setBorder(new javax.swing.border.TitledBorder("Reader"));
        btnStartStopBRM.setText("Start Reader");
        btnStartStopBRM.setMaximumSize(new java.awt.Dimension(120, 26));
        btnStartStopBRM.setMinimumSize(new java.awt.Dimension(120, 26));
        btnStartStopBRM.setEnabled(false);
        btnStartStopBRM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnStartStopBRMActionPerformed(evt);
            }
        });

        jPanel5.add(btnStartStopBRM);

        btnResetBRM.setText("Reset Reader");
        btnResetBRM.setMaximumSize(new java.awt.Dimension(120, 26));
        btnResetBRM.setEnabled(false);
        btnResetBRM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetBRMActionPerformed(evt);
            }
        });

        jPanel5.add(btnResetBRM);

        jToolBar2.add(jPanel5);

        btnExit.setText("Exit");
        btnExit.setMaximumSize(new java.awt.Dimension(120, 28));
        btnExit.setMinimumSize(new java.awt.Dimension(120, 26));
        btnExit.setPreferredSize(new java.awt.Dimension(120, 26));
        btnExit.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        btnExit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExitActionPerformed(evt);
            }
        });

        jToolBar2.add(btnExit);

        getContentPane().add(jToolBar2, java.awt.BorderLayout.EAST);

        // Opens the window maximized on both axes.
        setExtendedState(MAXIMIZED_BOTH);
    }// </editor-fold>//GEN-END:initComponents


    /**
     * Performs the same steps as resetBRM; this version is the one wired to the Reset Reader
     * button.
     */
    private void btnResetBRMActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetBRMActionPerformed
        

        if(btnStartStopBRM.isSelected())
        {
            // stop brm-reading
            btnStartStopBRMActionPerformed(null);
        }

        // Clears the reader's buffer only; rows already in the table and the running count stay as
        // they are.
        initBuffer();
    }//GEN-LAST:event_btnResetBRMActionPerformed

    /**
     * Called by the constructor once the connection attempt has finished.
     */
    private void resetBRM(){
        if(btnStartStopBRM.isSelected())
        {
            // stop brm-reading
            btnStartStopBRMActionPerformed(null);
        }

        initBuffer();
    }
    
    private void btnBRMSetupActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnBRMSetupActionPerformed

        if(btnStartStopBRM.isSelected())
        {
            // stop brm-reading
            btnStartStopBRMActionPerformed(null);
        }

        // Refreshes the dialog from the reader before showing it, so it displays the current
        // settings.
        brmSetup.updateProperties();
        brmSetup.setVisible(true);
    }//GEN-LAST:event_btnBRMSetupActionPerformed

    /**
     * Acts on the toggle's state after the click. Selected starts reading and unselected stops it.
     */
    private void btnStartStopBRMActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnStartStopBRMActionPerformed
         if(btnStartStopBRM.isSelected())
        {
            btnStartStopBRM.setText("Stop Reader");
            // Each start builds a fresh BrmReadThread, passing the shared reader, a set count of
            // 255, the five settings and this frame as listener.
            brmReadThread = new BrmReadThread();
            brmReadThread.setFedmIscReader(fedm);
            brmReadThread.setSets(255);
               brmReadThread.setParams(mip,midreader,mserver,mdb,mhash);
            
            brmReadThread.setReaderListener(this);
            
            runner = new Thread(brmReadThread);
            // The running flag is set before start(), so it is already true when the new thread
            // begins.
            brmReadThread.setRunning(true);
            runner.start();
        }
        else
        {
            btnStartStopBRM.setText("Start Reader");
            brmReadThread.setRunning(false);
            runner=null;
        }
    }//GEN-LAST:event_btnStartStopBRMActionPerformed

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed

            // The connection state is checked right after setVisible returns.
            portConfig.setVisible(true);
           if(fedm.IPort.isConnected())
           {
              try
              {
                // Registers this frame for transceive-as-string events, which are delivered to
                // onNewReaderProtocol; a failed registration is ignored and the buttons are
                // enabled anyway.
                fedm.ILog.addProtocolEventListener(this, ILogGroup.EventID.TRANSCEIVE_AS_STRING);
              }
              catch(FeException fe)
              {
                  ;
              }

              btnBRMSetup.setEnabled(true);
              btnResetBRM.setEnabled(true);
              btnStartStopBRM.setEnabled(true);
           } 
           else
            {
                btnBRMSetup.setEnabled(false);
                btnResetBRM.setEnabled(false);
                btnStartStopBRM.setEnabled(false);
            }
                
    }//GEN-LAST:event_jButton8ActionPerformed

    private void btnExitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExitActionPerformed

         exitForm(null);
    }//GEN-LAST:event_btnExitActionPerformed

    /**
     * Closes the port dialog, destroys the reader module and ends the process with status 0.
     */
    private void exitForm(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_exitForm
        
       portConfig.close();
       fedm.destroy();
       System.exit(0);
    }//GEN-LAST:event_exitForm

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        
        // The window is created only when exactly five arguments are given, in the order address,
        // reader id, server, database, hash; with any other count, main returns without showing
        // anything.
        if(args.length==5)
        {
         BrmSample app = new BrmSample(args[0],args[1],args[2],args[3],args[4]);
         app.setVisible(true);
        }
    
    }

 /**
  * Returns quietly if the port is not connected, and any error from the reset command is ignored.
  */
 private  void initBuffer()
    {
        if(!fedm.IPort.isConnected())
        {
            return;
        }

        try
        {
            // reset the reader's BRM buffer
            fedm.ICmd.sendProtocol((byte)0x33);
        }
        catch(FeException fe)
        {

        }
    }



    @SuppressWarnings("empty-statement")
    public void onNewReaderProtocol(int readerIndex, String readerProtocol) {
      // Each protocol string is appended exactly as received, with no separator added.
      textAreaProtocol.append(readerProtocol);
    }

    /**
     * The arrays run in parallel, and index i from 0 to recSets-1 describes one record. The table
     * is hidden while rows are added and shown again afterwards.
     */
    @Override
    public void onGetRecsets(int recSets, String[] type, String[] serialNumber, String[] dataBlock, String[] date, String[] time, String[] antNr, HashMap<Integer, IBrmTableGroup.BrmTableItem.RssiItem>[] dicRSSI, String[] input, String[] state) {
        
             // This map is only a holder; it is replaced by the record's dicRSSI when that map has
             // entries, so the empty instance is never read.
             HashMap<Integer, IBrmTableGroup.BrmTableItem.RssiItem> RSSIval = new HashMap<Integer, IBrmTableGroup.BrmTableItem.RssiItem>(); 
        
        dataTable.setVisible(false);
    
            // A record with a null type is skipped. An empty type prints "empty" and adds no row,
            // so count does not advance for it.
            for(int i=0;i<recSets;i++)
                    { 
                        if((type[i])!=(null))
                        {
                        	


                            if(type[i].isEmpty()){
                                System.out.println("empty");

                            }
                            else{
                                // The row count taken before addRow is the new row's index; with 5
                                // rows already present, the new record goes into row 5.
                                int lastRow = dataTableModel.getRowCount();
                                dataTableModel.addRow();
                                
                                // Post-increment shows the current count and then advances it, so
                                // the first row is numbered 1.
                                dataTableModel.setValueAt(Long.toString(count++), lastRow, 0);
                                

                                // TYPE
                                if((type[i])!=(null))
                                {
                                // Type, antenna number, input and state get a 0x prefix; serial
                                // number, data block, date and time are shown unchanged.
                                dataTableModel.setValueAt("0x"+type[i], lastRow, 1);
                                }

                                // SERIAL NUMBER
                                // check NULL
                                
                                if((serialNumber[i])!=(null))
                                {
                                    dataTableModel.setValueAt(serialNumber[i], lastRow, 2);
                                }
                                
                                // DATA BLOCK
                                if((dataBlock[i])!=(null))
                                {
                                   dataTableModel.setValueAt(dataBlock[i], lastRow, 3);
                                }

                                // DATE
                                if((date[i])!=(null))
                                {
                                    dataTableModel.setValueAt(date[i], lastRow, 4);
                                }
                                
                                // TIME
                                if((time[i])!=(null))
                               {
                                    dataTableModel.setValueAt(time[i], lastRow, 5);
                                }

                                // ANTENNA NUMBER
                                if((antNr[i])!=(null))
                                {
                                    dataTableModel.setValueAt("0x"+antNr[i], lastRow, 6);
                                }

                                // POST HERE

                                if (!serialNumber[i].equals("000000000000000000000000")) {
                                // The serial number is copied into a local variable so the
                                // anonymous Runnable can capture it.
                                String epcread = serialNumber[i];
                                // Each qualifying record gets its own new single-thread executor,
                                // so the HTTP round trip runs outside the listener call and does
                                // not hold up the table update.
                                Executors.newSingleThreadExecutor().execute(new Runnable() {
                                    public void run()
                                    {
                                        postdata(epcread);
                                    }
                                });
                                    
                                }
                                //playing sound
                                play(System.getProperty("user.dir")+"/in.wav");
                                // RSSI Ant1 - Ant4
                            if((dicRSSI[i]!=null)&&(dicRSSI[i].size()>0))
                            {
                                // RSSI columns are filled only when the record's map has at least
                                // one entry; otherwise columns 7 to 10 stay empty.
                                RSSIval = dicRSSI[i];



                                 // Antennas 1 to 4 are looked up here and fill columns 7 to 10; for
                                 // example antNo 2 writes column 8.
                                 for (Integer antNo = 1; antNo<=4; antNo++) {

                                     IBrmTableGroup.BrmTableItem.RssiItem RSSIitem = RSSIval.get(antNo);

                                     if (RSSIitem != null) {

                                         // The stored value is shown with a minus sign and a dBm
                                         // suffix; for example, RSSI 55 on antenna 3 becomes
                                         // "-55dBm" in column 9. Antennas missing from the map
                                         // leave their cell untouched.
                                         dataTableModel.setValueAt("-"+RSSIitem.RSSI+"dBm", lastRow, 7+(antNo-1));
                                     }
                                 }
                            }

                                //Input #1 - #4
                                if((input[i])!=(null))
                                {
                                    dataTableModel.setValueAt("0x"+input[i], lastRow, 11);
                                }

                                 // State
                                if((state[i])!=(null))
                               {
                                    dataTableModel.setValueAt("0x"+state[i], lastRow, 12);
                                }
                              
                             }
                        }

                    }

                    // After the whole batch, the view scrolls to the bottom so the newest rows are
                    // visible.
                    JScrollBar sb = jScrollPane2.getVerticalScrollBar();
                    sb.setValue( sb.getMaximum() );
                    dataTable.setVisible(true);
    }


    /**
     * Opens a new Clip on each call and starts it without waiting for playback to end. Any
     * failure, such as a missing file or an unsupported format, is printed to stdout and otherwise
     * ignored.
     */
    public static void play(String filename) 
    {
      try 
      {
        Clip clip = AudioSystem.getClip();
        clip.open(AudioSystem.getAudioInputStream(new File(filename)));
        clip.start();
      }
      catch (Exception exc) 
      {
        exc.printStackTrace(System.out);
        
      }

    }

    /**
     * Sends the parameters as a form-encoded POST body using a new default client.
     * Try-with-resources closes both the client and the response once the body has been read as a
     * string. Exceptions pass to the caller.
     */
    private String post(List<NameValuePair>urlParameters,String url) throws Exception {
                    HttpPost post = new HttpPost(url);
                    post.setEntity(new UrlEncodedFormEntity(urlParameters));

                    try (CloseableHttpClient httpClient = HttpClients.createDefault();
                            CloseableHttpResponse response = httpClient.execute(post)) {

                        String result = EntityUtils.toString(response.getEntity());
                        System.out.println("result : " + result+"\n");

                        return result;
                    }

             }

      /**
       * Runs on an executor thread for one serial number. It builds six form fields, posts them to
       * a fixed path on the configured server over HTTPS and reports the outcome in the text area.
       */
      private void postdata(String epc){
         List<NameValuePair> urlParameters = new ArrayList<>();
         urlParameters.add(new BasicNameValuePair("newRfidTransaction", "1"));
         urlParameters.add(new BasicNameValuePair("id", midreader));
         urlParameters.add(new BasicNameValuePair("ip", mip));
         urlParameters.add(new BasicNameValuePair("epc", epc));
         urlParameters.add(new BasicNameValuePair("d", mdb));
         urlParameters.add(new BasicNameValuePair("hash", mhash));
      
                          String url = "https://"+mserver+"/trial/interface_auth_server.php";
      
                        // "Posting..." is appended before the request, so it appears even when the
                        // request later fails.
                        textAreaProtocol.append("Posting...\n");
                        textAreaProtocol.setSelectionStart(textAreaProtocol.getText().length());
      
                         try {
                           String result = post(urlParameters,url);
                           System.out.println("Result : " + result );
    
                           textAreaProtocol.setSelectionStart(textAreaProtocol.getText().length());
                           // The reply must match one of five strings exactly. For example,
                           // "ALERT" logs an ALERT line with TIME details. Any other reply is only
                           // printed to stdout, and nothing further is added to the text area.
                           if(result.equals("1")){
                           textAreaProtocol.append("SUCCESS EPC : " + epc+ "\n" );
                           }
                           else if(result.equals("NEW PRODUCT")){
                           textAreaProtocol.append("ERROR   EPC : " + epc+ " DETAILS : NEW PRODUCT\n" );
                           }   
                           else if(result.equals("OUT")){
                           textAreaProtocol.append("ERROR   EPC : " + epc+ " DETAILS : OUT\n" );
                           }   
                           else if(result.equals("ALERT")){
                           textAreaProtocol.append("ALERT   EPC : " + epc+ " DETAILS : TIME\n" );
                           }
                           else if(result.equals("TIME")){
                           textAreaProtocol.append("ERROR   EPC : " + epc+ " DETAILS : TIME\n" );
                           } 
                          
                         } catch (Exception e) {
                          // Network and HTTP errors are printed to stdout only; no error line is
                          // written to the text area.
                          System.out.println("post exception "+ e);
                         }
                      }

}
