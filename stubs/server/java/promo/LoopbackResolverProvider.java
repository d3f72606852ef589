// Stand-in for the name service: answers every host name with 127.0.0.1, where PromoServer runs,
// so the app's encoded server address reaches it without being decoded. Reverse lookups go to the
// built-in resolver. Registered in META-INF/services/java.net.spi.InetAddressResolverProvider.
package promo;

import java.net.InetAddress;
import java.net.spi.InetAddressResolver;
import java.net.spi.InetAddressResolverProvider;
import java.util.stream.Stream;

public class LoopbackResolverProvider extends InetAddressResolverProvider {
    @Override
    public InetAddressResolver get(Configuration configuration) {
        return new InetAddressResolver() {
            @Override
            public Stream<InetAddress> lookupByName(String host, LookupPolicy lookupPolicy) throws java.net.UnknownHostException {
                // Ignores the lookup policy, which the built-in resolver follows; IPv6-only
                // lookups still get this IPv4 address.
                return Stream.of(InetAddress.getByAddress(host, new byte[] {127, 0, 0, 1}));
            }

            @Override
            public String lookupByAddress(byte[] addr) throws java.net.UnknownHostException {
                return configuration.builtinResolver().lookupByAddress(addr);
            }
        };
    }

    @Override
    public String name() {
        return "loopback";
    }
}
