/*
 * Builds a new stub against a fixed local endpoint on each call to getlmapiSoap, so credentials
 * set on one stub do not carry over to the next.
 */
package telvovel;

/**
 * Finds the lmapiSoap port at its endpoint address on this machine.
 */
public class TelvovelLocator extends org.apache.axis.client.Service implements Telvovel {
    private String lmapiSoap_address = "http://localhost:8581/axis/services/lmapiSoap";

    public String getlmapiSoapAddress() {
        return lmapiSoap_address;
    }

    public TelvovelSoap_PortType getlmapiSoap() throws javax.xml.rpc.ServiceException {
        try {
            return new TelvovelSoapStub(new java.net.URL(lmapiSoap_address), this);
        } catch (java.net.MalformedURLException e) {
            // A bad address surfaces as ServiceException, the checked type that the Service
            // interface declares.
            throw new javax.xml.rpc.ServiceException(e);
        }
    }
}
