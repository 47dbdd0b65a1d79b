package com;

public class UrlDataFetcherFactory implements pm<Mk, Mk> {

    @Override
    public bl<Mk> a(Mk glideUrl, int width, int height) {
        return new UrlDataFetcher(glideUrl);
    }

    private static class UrlDataFetcher implements bl<Mk> {

        public final Mk url;

        public UrlDataFetcher(Mk url) {
            this.url = url;
        }

        @Override
        public Mk a(Ek priority) {
            return url;
        }

        @Override
        public void a() { }

        @Override
        public void cancel() { }

        @Override
        public String getId() {
            return String.valueOf(url.a());
        }
    }
}
