package telvovel;

/**
 * The mailing-list server's SOAP service.
 */
public interface Telvovel extends javax.xml.rpc.Service {
    public TelvovelSoap_PortType getlmapiSoap() throws javax.xml.rpc.ServiceException;
}
