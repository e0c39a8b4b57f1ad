/*
 * Stand-in for the mailing-list server, which cannot be had here: serves the LmApi service on the
 * locator's port with Axis's SimpleAxisServer, checking every call's Basic credentials against the
 * seeded admin. Its main starts the server and then hands over to the client.
 */
package standin;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;

import org.apache.axis.Constants;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

import telvovel.Client;
import telvovel.TelvovelLocator;
import telvovel.TelvovelSoapStub;

public class StandIn {
    public static SimpleAxisServer start() throws Exception {
        Db.open();
        SOAPService service = new SOAPService(new RPCProvider() {
            protected Object invokeMethod(MessageContext context, Method method, Object target, Object[] args) throws Exception {
                Db.signIn(context.getUsername(), context.getPassword());
                return super.invokeMethod(context, method, target, args);
            }
        });
        service.setOption("className", LmApi.class.getName());
        service.setOption("allowedMethods", "*");
        TelvovelSoapStub.register(service.getTypeMappingRegistry().getOrMakeTypeMapping(Constants.URI_SOAP11_ENC));
        SimpleProvider config = new SimpleProvider();
        config.deployService("lmapiSoap", service);
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(config);
        int port = new URL(new TelvovelLocator().getlmapiSoapAddress()).getPort();
        server.setServerSocket(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        server.start(true);
        return server;
    }

    public static void main(String[] args) throws Exception {
        SimpleAxisServer server = start();
        try {
            Client.main(args);
        } finally {
            server.stop();
        }
    }
}
