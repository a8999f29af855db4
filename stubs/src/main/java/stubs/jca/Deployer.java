package stubs.jca;

import java.lang.reflect.Field;
import java.util.Properties;

import javax.resource.spi.ConfigProperty;
import javax.resource.spi.ManagedConnectionFactory;

/**
 * Stand-in for an application server's deployment of a resource adapter's connection definition,
 * not the real container: builds the managed connection factory, sets each @ConfigProperty from
 * the deployment's configuration or else its default, and makes the connection factory with a
 * PoolingConnectionManager.
 */
public class Deployer {
  public static Object deploy(Class<? extends ManagedConnectionFactory> mcfClass, Properties config)
      throws Exception {
    ManagedConnectionFactory mcf = mcfClass.getDeclaredConstructor().newInstance();
    for (Class<?> c = mcfClass; c != null; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        ConfigProperty property = field.getAnnotation(ConfigProperty.class);
        if (property != null) {
          String name = field.getName();
          String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
          // Only String setters are used; a JCA container also accepts typed properties.
          mcfClass.getMethod(setter, String.class).invoke(mcf, config.getProperty(name, property.defaultValue()));
        }
      }
    }
    return mcf.createConnectionFactory(new PoolingConnectionManager());
  }
}
