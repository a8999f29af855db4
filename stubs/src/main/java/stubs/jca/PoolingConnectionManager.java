package stubs.jca;

import java.util.HashSet;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;

/**
 * Stand-in for an application server's JCA connection manager, not the real container: pools
 * managed connections, handing an idle one out again once its handle is closed.
 */
public class PoolingConnectionManager implements ConnectionManager, ConnectionEventListener {
  private static final long serialVersionUID = 1L;
  private final Set<ManagedConnection> idle = new HashSet<ManagedConnection>();

  public synchronized Object allocateConnection(ManagedConnectionFactory mcf, ConnectionRequestInfo info)
      throws ResourceException {
    ManagedConnection mc = idle.isEmpty() ? null : mcf.matchManagedConnections(idle, null, info);
    if (mc != null) {
      idle.remove(mc);
    } else {
      mc = mcf.createManagedConnection(null, info);
      mc.addConnectionEventListener(this);
    }
    return mc.getConnection(null, info);
  }

  public synchronized void connectionClosed(ConnectionEvent event) {
    // Unlike a JCA container, this stub pools the connection again without calling cleanup().
    idle.add((ManagedConnection) event.getSource());
  }

  // The adapter offers no transactions and reports no errors, so these events never come.
  public void connectionErrorOccurred(ConnectionEvent event) {}

  public void localTransactionStarted(ConnectionEvent event) {}

  public void localTransactionCommitted(ConnectionEvent event) {}

  public void localTransactionRolledback(ConnectionEvent event) {}
}
