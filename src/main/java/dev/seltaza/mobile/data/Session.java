/*
 * Groups one transport with the DryvApi and the task source built over it. The companion factories
 * choose the transport: direct builds it from a Connection's endpoint and token, and relay wraps a
 * RelayLink. Both factories go through of, so the API and the task source always share the same
 * transport instance.
 */
package dev.seltaza.mobile.data;

/**
 * One connection: a transport, the API over it, and its task source.
 */
public final class Session {
    private final Transport transport;
    private final DryvApi api;
    private final TasksSource tasks;
    public static final Companion Companion = new Companion();
    public static final int $stable = DryvApi.$stable;

    public final Transport getTransport() {
        return this.transport;
    }

    public final DryvApi getApi() {
        return this.api;
    }

    /**
     * The kind is read from the transport on each call and is not stored.
     */
    public final TransportKind getKind() {
        return this.transport.getKind();
    }

    public final TasksSource getTasks() {
        return this.tasks;
    }

    public Session(Transport transport, DryvApi api, TasksSource tasks) {
        this.transport = transport;
        this.api = api;
        this.tasks = tasks;
    }

    public static Session direct(Connection connection) {
        return Companion.direct(connection);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Session direct(Connection connection) {
            return this.of(new DirectTransport(connection.getEndpoint(), connection.getToken()));
        }

        public final Session relay(RelayLink link) {
            return this.of(new RelayTransport(link));
        }

        public final Session of(Transport transport) {
            DryvApi api = new DryvApi(transport);
            // Every session built here gets a DirectTasksSource, whatever the transport kind.
            return new Session(transport, api,
                    new DirectTasksSource(transport));
        }
    }
}
