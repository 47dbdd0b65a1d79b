package com;

public class UrlDataFetcherFactory implements ModelLoader<Mk, Mk> {

    @Override
    public LoadData<Mk> buildLoadData(Mk glideUrl, int width, int height) {
        return new UrlDataFetcher(glideUrl);
    }

    private static class UrlDataFetcher implements LoadData<Mk> {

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
