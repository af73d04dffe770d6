package app.session2;

import D4.j_2;

/**
 * A found server: its URL and name.
 */
public final class DiscoveredServer {

    public final String url;
    public final String name;

    public DiscoveredServer(String urlIn, String nameIn) {
        j_2.f(urlIn, "url");
        this.url = urlIn;
        this.name = nameIn;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof DiscoveredServer)) {
            return false;
        }
        DiscoveredServer other = (DiscoveredServer) otherObj;
        if (!j_2.a(this.url, other.url)) {
            return false;
        }
        if (!j_2.a(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal servers hash equally: 31 * url hash + name
        // hash, 0 for a null name.
        int result = this.url.hashCode();
        return (this.name == null ? 0 : this.name.hashCode()) + (result * 31);
    }

    @Override
    public final String toString() {
        return "Found(url=" + this.url + ", name=" + this.name + ")";
    }

}
