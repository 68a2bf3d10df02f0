// Stand-in for the maker's base library com.amber.lib.net.Method (not served): the HTTP method of a NetManager request.
package com.amber.lib.net;

public enum Method {
    GET
}
