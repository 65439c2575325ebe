// Replacement for Firebase Performance's metric envelope and its builder.
package metrics;

public final class PerfMetric {
    public final TraceMetric traceMetric;
    public final NetworkRequestMetric networkRequestMetric;
    public final GaugeMetric gaugeMetric;
    public final ApplicationProcessState state;

    private PerfMetric(Builder builder, ApplicationProcessState state) {
        traceMetric = builder.traceMetric;
        networkRequestMetric = builder.networkRequestMetric;
        gaugeMetric = builder.gaugeMetric;
        this.state = state;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private TraceMetric traceMetric;
        private NetworkRequestMetric networkRequestMetric;
        private GaugeMetric gaugeMetric;

        public Builder setTraceMetric(TraceMetric metric) {
            traceMetric = metric;
            return this;
        }

        public Builder setNetworkRequestMetric(NetworkRequestMetric metric) {
            networkRequestMetric = metric;
            return this;
        }

        public Builder setGaugeMetric(GaugeMetric metric) {
            gaugeMetric = metric;
            return this;
        }

        /**
         * Takes the process state as an argument, unlike Firebase Performance's generated builder,
         * whose build() takes none.
         */
        public PerfMetric build(ApplicationProcessState state) {
            return new PerfMetric(this, state);
        }
    }
}
